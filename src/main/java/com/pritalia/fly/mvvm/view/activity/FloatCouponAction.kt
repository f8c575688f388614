/*
 * No-argument callback with two actions chosen by type. Type 0 hides floatCoupon and shows
 * dragView again. Type 1 logs a "pageClick" coupon event and opens SpecialEventActivity or
 * Vip2Activity with a Bundle naming the source and the comic. Any other type throws
 * NullPointerException.
 */
package com.pritalia.fly.mvvm.view.activity

import android.os.Bundle
import android.view.View

import app.config.AppConfig
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils

import com.bytedance.applog.AppLog

import org.json.JSONObject

internal class FloatCouponAction(
    private val type: Int,
    private val activity: ComicReadActivity
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                // Hides floatCoupon and shows dragView, brought back from the edge.
                activity.binding.floatCoupon.visibility = View.GONE
                activity.binding.dragView.visibility = View.VISIBLE
                // This is the same call ReadScrollListener makes when scrolling goes idle, so the
                // newly shown dragView starts in that state.
                activity.binding.dragView.restoreFromEdge()
                return
            }
            1 -> {
                val event = JSONObject(mapOf("couponClick" to "readPageFloatCoupon"))
                JsonUtils.appendCommonParams(event)
                AppLog.onEventV3("pageClick", event)
                val comicId = activity.comicId
                val params = Bundle()
                // The Bundle has the same keys as in CollectPopAction, with "readPageFloatCoupon"
                // as the "form" value.
                params.putString("form", "readPageFloatCoupon")
                params.putString("comicId", comicId)
                // Voucher type 3 opens SpecialEventActivity, while any other type or a null
                // voucher opens Vip2Activity, so exactly one starts.
                if (AppConfig.voucher?.type == 3) {
                    ActivityRouter.startActivity(SpecialEventActivity::class.java, params)
                }
                if (AppConfig.voucher?.type != 3) {
                    ActivityRouter.startActivity(Vip2Activity::class.java, params)
                }
                return
            }
            else -> throw NullPointerException()
        }
    }
}
