/*
 * Gson type token capturing List<Task.Item>, for deserializing a JSON array into task items.
 */
package com.pritalia.fly.mvvm.view.activity

import com.pritalia.fly.mvvm.model.bean.Task
import com.google.gson.reflect.TypeToken

internal class TaskItemListType : TypeToken<List<Task.Item>>()
