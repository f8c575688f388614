/*
 * Gives a full-screen video ad callback in which every method has an empty body, so it can be
 * passed wherever an AdCallback is required and no event causes any action.
 */
package app.ui.dialog;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.pritalia.fly.mvvm.model.bean.AdGroup;
import app.ad.callback.AdCallback;

/**
 * Full-screen video ad callback that ignores every event.
 */
public final class EmptyFullScreenAdListener implements AdCallback<TTFullScreenVideoAd> {
    @Override // app.ad.callback.AdCallback
    public void onAdClick() {
    }

    @Override // app.ad.callback.AdCallback
    public void onAdClose() {
    }

    /**
     * The loaded AdGroup is not stored, so this listener keeps no reference to the ad.
     */
    @Override // app.ad.callback.AdCallback
    public void onAdLoaded(AdGroup<TTFullScreenVideoAd> adGroup) {
    }

    @Override // app.ad.callback.AdCallback
    public void onAdShow() {
    }

    @Override // app.ad.callback.AdCallback
    public void onCached() {
    }

    /**
     * Error text is dropped here and in onVideoError, leaving no record of a failure.
     */
    @Override // app.ad.callback.AdCallback
    public void onError(String str) {
    }

    @Override // app.ad.callback.AdCallback
    public void onReward(Object obj) {
    }

    @Override // app.ad.callback.AdCallback
    public void onSkipped() {
    }

    @Override // app.ad.callback.AdCallback
    public void onVideoComplete() {
    }

    @Override // app.ad.callback.AdCallback
    public void onVideoError(String str) {
    }
}
