package com.pritalia.fly.mvvm.view.activity;

import com.pritalia.fly.mvvm.model.bean.Task;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson type token for a list of {@link Task.Item}.
 */
public final class TaskListTypeToken extends TypeToken<List<? extends Task.Item>> {
    
}
