/*
 * Ad callbacks for a full-screen video shown by ExternalAdActivity. Closing the ad or an ad error
 * both lead to the same exit path: exit is permitted, then back is triggered to leave the
 * activity. Every other callback does nothing.
 */
package app.ui.dialog;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.pritalia.fly.mvvm.model.bean.AdGroup;
import com.pritalia.fly.mvvm.view.activity.ExternalAdActivity;
import app.ad.callback.AdCallback;
import kotlin.jvm.internal.Intrinsics;

public final class FullScreenAdListener implements AdCallback<TTFullScreenVideoAd> {
    public final ExternalAdActivity activity;

    public FullScreenAdListener(ExternalAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onAdClose() {
        ExternalAdActivity adActivity = this.activity;
        // exitAllowed must be set before onBackPressed. The activity can use this flag to decide
        // whether a back press is honoured, so reversing the order could keep it on screen.
        adActivity.exitAllowed = true;
        adActivity.onBackPressed();
    }

    @Override
    public void onAdLoaded(AdGroup<TTFullScreenVideoAd> group) {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onCached() {
    }

    @Override
    public void onError(String err) {
        // A load or show error exits the same way as a close, so the user is not left on an empty
        // ad screen.
        ExternalAdActivity adActivity = this.activity;
        adActivity.exitAllowed = true;
        adActivity.onBackPressed();
    }

    @Override
    public void onReward(Object any) {
        // Only the non-null check runs, so no reward is granted here.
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
