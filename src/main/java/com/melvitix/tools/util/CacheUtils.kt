package com.melvitix.tools.util

import android.content.Context
import com.google.gson.reflect.TypeToken

/**
 * A JSON cache in SharedPreferences: each key is its own preferences file holding one value
 * under the same key.
 */
object CacheUtils {

    /**
     * Stores [value] as JSON; a String is taken as JSON already.
     */
    @JvmStatic
    fun save(context: Context, key: String, value: Any?) {
        // A String is stored unchanged. A null value gives null JSON, and putString with null
        // removes the key.
        val json = value as? String ?: JsonUtils.toJson(value)
        // apply writes to disk in the background; the value is readable at once.
        context.getSharedPreferences(key, Context.MODE_PRIVATE).edit().putString(key, json).apply()
    }

    /**
     * The value stored under [key], or null when there is none.
     */
    @JvmStatic
    fun <T> load(context: Context, key: String, token: TypeToken<T>): T? {
        val json = context.getSharedPreferences(key, Context.MODE_PRIVATE).getString(key, null)
        return JsonUtils.fromJson(json, token)
    }
}
