/*
 * Handles a splash ad's load and render callbacks and turns failures into onError calls. A
 * successful load alone does nothing. Once rendering succeeds, the ad is stored in the AdGroup
 * with a destroy hook and reported as loaded. It then gets a show/click/close listener, and its
 * view is placed into the container.
 */
package app.ad.loader

import android.view.ViewGroup
import app.ad.callback.AdCallback
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.pritalia.fly.mvvm.model.bean.AdGroup

class SplashAdCallback(
    val listener: AdCallback<CSJSplashAd>,
    val adGroup: AdGroup<CSJSplashAd>,
    val container: ViewGroup,
) : TTAdNative.CSJSplashAdListener {
    /**
     * Nothing is stored or reported here; the ad only reaches the listener after
     * onSplashRenderSuccess.
     */
    override fun onSplashLoadSuccess(ad: CSJSplashAd?) {
    }

    override fun onSplashLoadFail(error: CSJAdError) {
        listener.onError("splashAd ${error.msg}")
    }

    override fun onSplashRenderFail(ad: CSJSplashAd?, error: CSJAdError) {
        listener.onError("splashAd onSplashRenderFail ${error.msg}")
    }
    override fun onSplashRenderSuccess(ad: CSJSplashAd) {
        // The destroy lambda reads adGroup.adObject when it runs, not the captured ad, so it acts
        // on whatever the group holds then. A null object makes it a no-op.
        adGroup.adObject = ad
        adGroup.destroy = {
            (adGroup.adObject  as CSJSplashAd?)?.mediationManager?.destroy()
        }
        // onAdLoaded fires before the show/close listener is set and before the view is attached.
        listener.onAdLoaded(adGroup)
        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(p0: CSJSplashAd?) {
                listener.onAdShow()
            }

            override fun onSplashAdClick(p0: CSJSplashAd?) {
                listener.onAdClick()
            }

            override fun onSplashAdClose(p0: CSJSplashAd?, p1: Int) {
               // Close type 1 reports a skip, 2 a close and 3 a click; any other value falls back
               // to a close.
               when(p1){
                   1-> listener.onSkipped()
                   2-> listener.onAdClose()
                   3-> listener.onAdClick()
                   else -> listener.onAdClose()
               }
            }
        })

        val splashView = ad.splashView
        // The view is detached from an earlier parent, if any, so that addView below does not
        // throw.
        if (splashView != null) {
            val splashViewParent = splashView.parent
            if (splashViewParent is ViewGroup) {
                splashViewParent.removeView(splashView)
            }
        }
        //添加开屏view到容器
        container.removeAllViews()
        container.addView(ad.splashView)
    }
}
