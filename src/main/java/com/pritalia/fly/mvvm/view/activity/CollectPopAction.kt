/*
 * No-argument callback with three actions chosen by type. Type 0 passes comicId to
 * followViewModel.showMessage when it is non-null and then finishes the activity. Type 1 logs a
 * "pageClick" event and starts one of two activities with a Bundle naming the source and the
 * comic. Type 2 only finishes the activity, and any other type throws NullPointerException.
 */
package com.pritalia.fly.mvvm.view.activity

import android.os.Bundle

import app.config.AppConfig
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils

import com.bytedance.applog.AppLog

import org.json.JSONObject

internal class CollectPopAction(
    private val type: Int,
    private val activity: ComicReadActivity
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                val comicId = activity.comicId
                if (comicId != null) {
                    activity.followViewModel.showMessage(comicId)
                }
                activity.finish()
                return
            }
            1 -> {
                // The same event object goes to both JsonUtils.appendCommonParams and AppLog, so both receive
                // identical fields.
                val event = JSONObject(mapOf("collectPopClick" to activity.comicId))
                JsonUtils.appendCommonParams(event)
                AppLog.onEventV3("pageClick", event)
                val comicId = activity.comicId
                val params = Bundle()
                // The Bundle marks the source as "collectPop" under the key "form"; comicId is put
                // as is and may be null.
                params.putString("form", "collectPop")
                params.putString("comicId", comicId)
                // The two checks are exclusive: voucher type 3 starts SpecialEventActivity, while
                // any other type or a null voucher starts Vip2Activity, so exactly one screen
                // opens.
                if (AppConfig.voucher?.type == 3) {
                    ActivityRouter.startActivity(SpecialEventActivity::class.java, params)
                }
                if (AppConfig.voucher?.type != 3) {
                    ActivityRouter.startActivity(Vip2Activity::class.java, params)
                }
                return
            }
            2 -> {
                activity.finish()
                return
            }
            else -> throw NullPointerException()
        }
    }
}
