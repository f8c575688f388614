/*
 * Handles the full-screen video ad load result. On success it stores the ad in the AdGroup with a
 * destroy action, reports onAdLoaded, forwards close and skip events to the AdCallback, and shows
 * the ad at once on the activity. Errors are logged as JSON under the tag "AdLoadUtil" and
 * forwarded with an "interstitialFullAd " prefix. Every use of the callback is null-checked, so a
 * null AdCallback is tolerated here, unlike in the feed listeners.
 */
package app.ad.loader;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.pritalia.fly.mvvm.model.bean.AdGroup;
import com.google.gson.Gson;

import app.ad.callback.AdCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class InterstitialAdListener implements TTAdNative.FullScreenVideoAdListener {
    public final AdCallback callback;
    public final AdGroup adGroup;
    public final FragmentActivity activity;

    public InterstitialAdListener(AdCallback onReward, AdGroup adGroup, FragmentActivity activity) {
        this.callback=onReward;
        this.adGroup=adGroup;
        this.activity=activity;
    }

    public void onError(int code, String str) {
        String message = "interstitialFullAd " + str;
        if (message != null) {
            // Gson serializes the string as a JSON string literal, so the logged text is quoted
            // and escaped.
            Log.d("AdLoadUtil", new Gson().toJson(message));
        }
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onError("interstitialFullAd " + str);
        }

    }

    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd tTFullScreenVideoAd) {
        this.adGroup.setAdObject(tTFullScreenVideoAd);
        this.adGroup.setDestroy(new DestroyFullScreenAd());
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onAdLoaded(this.adGroup);
        }
        // The listener is attached before showFullScreenVideoAd so that events from this showing
        // reach the callback. Show, bar-click and video-complete events are ignored.
        tTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            public void onAdClose() {
                AdCallback adCallback = InterstitialAdListener.this.callback;
                if (adCallback != null) {
                    adCallback.onAdClose();
                }
            }

            public void onAdShow() {
            }

            public void onAdVideoBarClick() {
            }

            public void onSkippedVideo() {
                AdCallback adCallback = InterstitialAdListener.this.callback;
                if (adCallback != null) {
                    adCallback.onSkipped();
                }
            }

            public void onVideoComplete() {
            }
        });
        // The ad is shown as soon as it loads, without waiting for onFullScreenVideoCached.
        tTFullScreenVideoAd.showFullScreenVideoAd(this.activity);
    }

    /**
     * Only reports caching to the callback; showing the ad does not depend on this event.
     */
    public void onFullScreenVideoCached(TTFullScreenVideoAd tTFullScreenVideoAd) {
        AdCallback adCallback = this.callback;
        if (adCallback != null) {
            adCallback.onCached();
        }
    }

    public void onFullScreenVideoCached() {
    }

    final class DestroyFullScreenAd extends Lambda implements Function0 {
        DestroyFullScreenAd() {
            super(0);
        }

        /**
         * Releases the ad through its mediation manager, and does nothing if either the ad or the
         * manager is null.
         */
        public Object invoke() {
            TTFullScreenVideoAd tTFullScreenVideoAd = (TTFullScreenVideoAd) InterstitialAdListener.this.adGroup.getAdObject();
            if (tTFullScreenVideoAd != null) {
                MediationFullScreenManager mediationFullScreenManager = tTFullScreenVideoAd.getMediationManager();
                if (mediationFullScreenManager != null) {
                    mediationFullScreenManager.destroy();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
