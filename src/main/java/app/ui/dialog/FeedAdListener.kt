/*
 * Feed-ad callback for the comic reading screen that reacts only when an ad loads. It stores the
 * ad on the activity, logs a show event with the common parameters added, and then posts
 * ShowAdRunnable onto the ad container. Every other callback does nothing.
 */
package app.ui.dialog

import app.ad.callback.AdCallback
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.pritalia.fly.mvvm.model.bean.AdGroup
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity
import com.melvitix.tools.util.JsonUtils
import org.json.JSONObject
import java.util.LinkedHashMap
import com.bytedance.applog.AppLog

class FeedAdListener(private val activity: ComicReadActivity) : AdCallback<TTFeedAd> {
    override fun onReward(any: Any) {}
    override fun onSkipped() {}
    override fun onError(msg: String?) {}
    override fun onVideoError(msg: String?) {}
    override fun onCached() {}
    override fun onVideoComplete() {}
    override fun onAdClick() {}
    override fun onAdShow() {}
    override fun onAdClose() {}

    override fun onAdLoaded(ad: AdGroup<TTFeedAd>?) {
        // A null group leaves the activity's feedAd as null.
        activity.feedAd = ad?.let { it.adObject as TTFeedAd }
        //曝光新广告打点
        val map: MutableMap<String, String> = LinkedHashMap()
        map["readBannerAd"] = "readBannerAd"
        val json = JSONObject(map)
        JsonUtils.appendCommonParams(json)
        AppLog.onEventV3("KsAdShow", json)

        activity.binding.llAd.post(ShowAdRunnable(activity))
    }
}
