/*
 * Receives a loaded feed ad, stores it on the comic image adapter and posts event 130 on the
 * default EventBus; every other callback does nothing.
 */
package app.adapter.click

import app.ad.callback.AdCallback
import com.melvitix.tools.event.EventMessage
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.pritalia.fly.mvvm.model.bean.AdGroup
import com.pritalia.fly.mvvm.view.adapter.ComicImageViewAdapter

class AdFeedCallback(private val adapter: ComicImageViewAdapter) : AdCallback<TTFeedAd> {
    override fun onAdLoaded(ads: AdGroup<TTFeedAd>?) {
        // A null group clears the adapter's feedAd, and the event is still posted.
        adapter.feedAd = if (ads != null) ads.adObject as TTFeedAd else null
        org.greenrobot.eventbus.EventBus.getDefault().post(EventMessage(130, null))
    }

    override fun onAdShow() {
    }

    override fun onAdClick() {
    }

    override fun onAdClose() {
    }

    override fun onVideoError(error: String) {
    }

    override fun onVideoComplete() {
    }

    override fun onReward(any: Any) {
    }

    override fun onCached() {
    }

    override fun onError(error: String) {
    }

    override fun onSkipped() {
    }
}
