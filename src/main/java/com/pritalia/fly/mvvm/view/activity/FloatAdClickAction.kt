/*
 * Click callback that logs a "ReadPageClick" event with the comic id and the user's VIP flag, then
 * passes the ad to AdNavigator with the "floating" slot and the comic id.
 */
package com.pritalia.fly.mvvm.view.activity

import app.config.AppConfig
import app.ad.loader.AdNavigator
import com.melvitix.tools.util.JsonUtils

import com.bytedance.applog.AppLog

import com.pritalia.fly.mvvm.model.bean.AD

import org.json.JSONObject

internal class FloatAdClickAction(
    private val ad: AD,
    private val activity: ComicReadActivity
) : () -> Unit {

    override fun invoke() {
        val params = linkedMapOf<String, String?>("floatClick" to activity.comicId)
        // When userInfo or isvip is null, the value is the string "null", since toString on a null
        // receiver returns "null".
        params["userVip"] = AppConfig.userInfo?.isvip.toString()
        val event = JSONObject(params)
        JsonUtils.appendCommonParams(event)
        AppLog.onEventV3("ReadPageClick", event)

        AdNavigator.instance.dispatchAd(ad, "floating", activity.comicId)
    }
}
