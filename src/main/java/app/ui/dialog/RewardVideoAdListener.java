/*
 * Ad callbacks for a rewarded video shown by ExternalAdActivity. Closing the ad or an ad error
 * both lead on to a splash-ad request. Every other callback, reward included, does nothing beyond
 * argument checks.
 */
package app.ui.dialog;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pritalia.fly.mvvm.model.bean.AdGroup;
import com.pritalia.fly.mvvm.view.activity.ExternalAdActivity;
import app.ad.callback.AdCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RewardVideoAdListener implements AdCallback<TTRewardVideoAd> {
    public final ExternalAdActivity activity;

    public RewardVideoAdListener(ExternalAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
        // Closing the ad moves on to the splash ad rather than leaving the activity directly.
        ExternalAdActivity.requestSplashAd(this.activity);
    }

    @Override
    public void onAdLoaded(AdGroup<TTRewardVideoAd> group) {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onCached() {
    }

    @Override
    public void onError(String err) {
        // An error takes the same route as a close, so a failed rewarded video still leads to the
        // splash ad.
        ExternalAdActivity.requestSplashAd(this.activity);
    }

    @Override
    public void onReward(Object any) {
        Intrinsics.checkNotNullParameter(any, "any");
        Intrinsics.checkNotNullParameter(any, "any");
    }

    @Override
    public void onSkipped() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError(String err) {
    }
}
