package com.melvitix.tools.util

import app.ad.loader.ContextHolder
import app.config.AppConfig
import com.melvitix.tools.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * Gson helpers, and the common parameters that every analytics event carries.
 */
object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String? = if (obj == null) null else gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? =
        if (json.isNullOrEmpty()) null else gson.fromJson(json, cls)

    @JvmStatic
    fun <T> fromJson(json: String?, token: TypeToken<T>): T? = fromJson(json, token.type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? =
        if (json.isNullOrEmpty()) null else gson.fromJson<T>(json, type)

    /**
     * A deep copy of [obj] as [cls], made by a JSON round trip.
     */
    @JvmStatic
    fun <T> copy(obj: Any?, cls: Class<T>): T? = fromJson(toJson(obj), cls)

    /**
     * Adds the common parameters (user id and channel) to an event, after the caller's own, so
     * on a key clash the common value wins.
     */
    @JvmStatic
    fun appendCommonParams(json: JSONObject) {
        json.put("user_id", AppConfig.token)
        json.put("channel", ContextHolder.contextRef?.get()?.getString(R.string.channel))
    }
}
