package com.pritalia.fly.mvvm.view.activity;

import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a list of {@link ChapterList}.
 */
public final class ChapterListTypeToken extends TypeToken<List<? extends ChapterList>> {
    
}
