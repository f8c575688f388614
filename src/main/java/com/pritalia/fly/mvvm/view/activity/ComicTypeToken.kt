/*
 * Gson type token for Comic, for calls that take a Type rather than a Class.
 */
package com.pritalia.fly.mvvm.view.activity

import com.pritalia.fly.mvvm.model.bean.Comic
import com.google.gson.reflect.TypeToken

internal class ComicTypeToken : TypeToken<Comic>()
