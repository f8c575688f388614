/*
 * Feed-ad callback for the search screen whose only effect is to store a loaded ad in the
 * activity's feedAd. A null group sets it to null, and every other callback is empty.
 */
package app.ui.dialog

import app.ad.callback.AdCallback
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.pritalia.fly.mvvm.model.bean.AdGroup
import com.pritalia.fly.mvvm.view.activity.SearchActivity

class SearchAdListener(private val activity: SearchActivity) : AdCallback<TTFeedAd> {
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
        activity.feedAd = ad?.let { it.adObject as TTFeedAd }
    }

}
