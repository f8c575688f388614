/*
 * Gson type token that carries the List-of-Category generic type, used to read the cached
 * categories back.
 */
package com.pritalia.fly.mvvm.view.fragment;

import com.pritalia.fly.mvvm.model.bean.Category;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CategoryListTypeToken extends TypeToken<List<? extends Category>> {
}
