/*
 * Gson type token that carries the List-of-Comic generic type, used to read the cached comic list
 * back.
 */
package com.pritalia.fly.mvvm.view.fragment;

import com.pritalia.fly.mvvm.model.bean.Comic;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ComicListTypeToken extends TypeToken<List<? extends Comic>> {
}
