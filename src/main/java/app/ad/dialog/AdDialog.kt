/*
 * Builds a centered, non-cancelable image dialog from one layout in two modes, and logs taps
 * through AppLog with common params appended. The AD constructor opens the given ad when the image
 * is tapped and only closes on the second image. The URL constructor works from the global
 * AppConfig.ad and may open that ad again when the dialog closes, at most once per calendar day
 * for dumpType 6. Either way, a caller builds the dialog and then calls reportPageShow to log the
 * show and display it.
 */
package app.ad.dialog

import android.app.Activity
import android.view.Gravity
import app.ad.loader.AdNavigator
import app.config.AppConfig
import com.melvitix.tools.util.JsonUtils
import com.melvitix.tools.util.TimeFormatter
import app.ui.widget.DialogHelper
import coil.load
import com.pritalia.fly.databinding.DialogMainAdBinding
import com.pritalia.fly.mvvm.model.bean.AD
import org.json.JSONObject
import com.bytedance.applog.AppLog

class AdDialog {

    /**
     * Stays null when the URL constructor returns early, so later dismiss and show calls do
     * nothing.
     */
    var dialog: DialogHelper? = null

    constructor(activity: Activity, ad: AD) {
        val binding = DialogMainAdBinding.inflate(activity.layoutInflater)
        dialog = DialogHelper(activity, binding.root, Gravity.CENTER).apply {
            setSize(true, false)
            setCancelable(false)
            canceledOnTouchOutside = false
            create()
        }
        val icon = ad.icon
        binding.iv.load(icon)
        binding.iv.setOnClickListener {
            val json = JSONObject(mapOf("upgradeClick" to "upgradePopCloseClick"))
            JsonUtils.appendCommonParams(json)
            AppLog.onEventV3("pageClick", json)
            AdNavigator.instance.openAdAt(ad, "upgradeActivity")
            dialog?.dismiss()
        }
        binding.secondImage.setOnClickListener {
            val json = JSONObject(mapOf("upgradeClick" to "upgradePopClick"))
            JsonUtils.appendCommonParams(json)
            AppLog.onEventV3("pageClick", json)
            dialog?.dismiss()
        }
    }

    constructor(activity: Activity, imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) {
            return
        }
        // Starts true only when AppConfig.ad has bookId "1". The image tap clears it, so the
        // dismiss listener opens the ad only if the dialog was closed some other way.
        var clicked = AppConfig.ad?.bookId == "1"
        // Time of the last opened red envelope ad, compared by day
        val lastTime = activity.getSharedPreferences("ad_red_envelope", 0).getLong("ad_red_envelope", 0L)
        // Evaluated once here, not at dismiss time. A stored 0L formats to a 1970 date, which
        // never equals today, so a first run counts as not shown.
        val shownToday = TimeFormatter.format(lastTime, "yyyy-MM-dd") == TimeFormatter.format(System.currentTimeMillis(), "yyyy-MM-dd")

        val binding = DialogMainAdBinding.inflate(activity.layoutInflater)
        dialog = DialogHelper(activity, binding.root, Gravity.CENTER).apply {
            setSize(true, false)
            setCancelable(false)
            canceledOnTouchOutside = false
            create()
        }
        binding.iv.load(imageUrl)
        binding.iv.setOnClickListener {
            // With no AppConfig.ad the tap does nothing and the dialog stays open.
            AppConfig.ad?.let { ad ->
                val json = JSONObject(mapOf("adClick" to true, "closeClick" to false))
                JsonUtils.appendCommonParams(json)
                AppLog.onEventV3("MainAdClick", json)
                AdNavigator.instance.openAd(ad)
                clicked = false
                if (ad.dumpType == 6) {
                    val editor = activity.getSharedPreferences("ad_red_envelope", 0).edit()
                    editor.putLong("ad_red_envelope", System.currentTimeMillis())
                    editor.apply()
                }
                dialog?.dismiss()
            }
        }
        binding.secondImage.setOnClickListener {
            val json = JSONObject(mapOf("adClick" to false, "closeClick" to true))
            JsonUtils.appendCommonParams(json)
            AppLog.onEventV3("MainAdClick", json)
            dialog?.dismiss()
        }
        dialog?.setOnDismissListener {
            if (clicked && !shownToday) {
                AppConfig.ad?.let { ad ->
                    if (ad.dumpType == 6) {
                        AdNavigator.instance.openAd(ad)
                        val editor = activity.getSharedPreferences("ad_red_envelope", 0).edit()
                        editor.putLong("ad_red_envelope", System.currentTimeMillis())
                        editor.apply()
                    }
                }
            }
        }
    }

    /**
     * Logs PageShow only for a non-empty upgrade value, but shows the dialog either way.
     */
    fun reportPageShow(upgrade: String?) {
        if (!upgrade.isNullOrEmpty()) {
            val json = JSONObject(mapOf("upgradeShow" to upgrade))
            JsonUtils.appendCommonParams(json)
            AppLog.onEventV3("PageShow", json)
        }
        dialog?.show()
    }
}
