/*
 * Passes a mediation feed ad's express-render callbacks on to an AdCallback. When rendering
 * succeeds, the ad's view is moved into the given container. Render failures, clicks and
 * impressions are forwarded to the listener.
 */
package app.ad.loader

import android.view.View
import android.view.ViewGroup
import app.ad.callback.AdCallback
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

class FeedExpressRenderListener(
    val feedAd: TTFeedAd,
    val container: ViewGroup,
    val listener: AdCallback<TTFeedAd>
) :
    MediationExpressRenderListener {
    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        // Only the message is passed on, with the prefix "showNativeAd"; the view and the numeric
        // code are dropped.
        listener.onError("showNativeAd $msg")
    }

    override fun onRenderSuccess(p0: View?, p1: Float, p2: Float, p3: Boolean) {
        // The view comes from feedAd, not from the callback arguments. It is detached from any
        // current parent first, because addView throws for a view that already has a parent.
        val adView: View = feedAd.adView
        val adViewParent = adView.parent
        if (adViewParent is ViewGroup) {
            adViewParent.removeView(adView)
        }

        // Clearing the container first leaves this ad's view as its only child.
        container.removeAllViews()
        container.addView(adView)

    }

    override fun onAdClick() {
        listener.onAdClick()
    }

    override fun onAdShow() {
        listener.onAdShow()
    }
}
