/*
 * Gson type token capturing MutableList<ChapterList>, a generic type a plain class literal loses
 * to erasure.
 */
package com.pritalia.fly.mvvm.view.activity

import com.pritalia.fly.mvvm.model.bean.ChapterList
import com.google.gson.reflect.TypeToken

internal class ChapterListType : TypeToken<MutableList<ChapterList>>()
