/*
 * Waits for a countdown to run out and then asks the shared reward video loader to show a reward
 * ad over the comic reading activity. Nothing happens on each tick. The callback built at expiry
 * reacts only to close and error, and both clear the activity's isAdShowing flag. The caller sets
 * the delay and tick interval through the constructor and must call start() for the countdown to
 * run.
 */
package app.ui.dialog;

import android.os.CountDownTimer;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pritalia.fly.mvvm.model.bean.AdGroup;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;

import app.ad.callback.AdCallback;
import app.ad.loader.RewardVideoLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * 在线看漫画的倒计时广告
 */
public final class AdCountdownTimer extends CountDownTimer {
    public final ComicReadActivity activity;

    /**
     * millisInFuture is the wait before onFinish runs. countDownInterval only paces onTick, which
     * does nothing here.
     */
    public AdCountdownTimer(ComicReadActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {

        ComicReadActivity activity = this.activity;
        // The anonymous callback captures the local activity copy, so every handler writes to the
        // same activity's flag.
        AdCallback callBack = new AdCallback<TTRewardVideoAd>() {

            @Override
            public void onReward(Object any) {
                Intrinsics.checkNotNullParameter(any, "any");
            }

            @Override
            public void onVideoError(String msg) {

            }

            @Override
            public void onAdClose() {
                // Closing the ad marks that no ad is showing any more.
                activity.isAdShowing = false;
            }

            @Override
            public void onSkipped() {
            }

            @Override
            public void onAdLoaded(AdGroup<TTRewardVideoAd> group) {
            }

            @Override
            public void onCached() {
            }

            @Override
            public void onError(String msg) {
                // An error also clears the flag, so a failed load does not leave it stuck at true.
                activity.isAdShowing = false;

            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onVideoComplete() {
            }
        };
        Boolean b = Boolean.FALSE;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        // b is always FALSE here, so the fourth argument works out to false and the fifth is
        // Boolean.FALSE.
        RewardVideoLoader.instance.showRewardAd(activity, "YOUR_REWARD_AD_CODE_ID", callBack, b != null ? b.booleanValue() : false, b);

    }


}
