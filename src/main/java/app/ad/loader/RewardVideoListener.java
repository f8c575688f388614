/*
 * Handles the reward video load result for RewardVideoLoader. On success it stores the ad in the
 * AdGroup with a destroy action and forwards the ad's interaction events to the AdCallback. It
 * then shows the ad on the activity, reports onAdLoaded and dismisses the loading dialog. On error
 * it clears the loading state if loading was requested, then reports the message with a "videoAd "
 * prefix.
 */
package app.ad.loader;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.pritalia.fly.mvvm.model.bean.AdGroup;

import app.ad.callback.AdCallback;
import app.ad.dialog.LoadingView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RewardVideoListener implements TTAdNative.RewardVideoAdListener {
    public final Boolean showLoading;
    public final LoadingView loadingView;
    public final AdCallback callback;
    public final AdGroup rewardVideoAd;
    public final FragmentActivity activity;

    public RewardVideoListener(Boolean showLoading, LoadingView loadingView, AdCallback onReward, AdGroup rewardVideoAd, FragmentActivity activity) {
        this.showLoading=showLoading;
        this.loadingView=loadingView;
        this.callback=onReward;
        this.rewardVideoAd=rewardVideoAd;
        this.activity=activity;
    }

    public void onError(int code, String str) {
        // areEqual makes a null showLoading count as not requested, so the loading state is reset
        // only for an explicit TRUE.
        if (Intrinsics.areEqual(this.showLoading, Boolean.TRUE)) {
            this.loadingView.setLoadingState(false);
        }
        this.callback.onError("videoAd " + str);

    }

    public void onRewardVideoAdLoad(TTRewardVideoAd tTRewardVideoAd) {
        this.rewardVideoAd.setAdObject(tTRewardVideoAd);
        this.rewardVideoAd.setDestroy(new DestroyRewardAd());
        tTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            public void onAdClose() {
                RewardVideoListener.this.callback.onAdClose();
            }

            public void onAdShow() {
                RewardVideoListener.this.callback.onAdShow();
            }

            public void onAdVideoBarClick() {
                RewardVideoListener.this.callback.onAdClick();
            }

            // Only the boolean arrival flag is passed on, boxed as the reward object; the amount
            // and the bundle are dropped.
            public void onRewardArrived(boolean flag, int i, Bundle bundle) {
                RewardVideoListener.this.callback.onReward(flag);
            }

            public void onRewardVerify(boolean flag, int i, String str, int i2, String str2) {
            }

            public void onSkippedVideo() {
                RewardVideoListener.this.callback.onSkipped();
            }

            public void onVideoComplete() {
                RewardVideoListener.this.callback.onVideoComplete();
            }

            public void onVideoError() {
                RewardVideoListener.this.callback.onVideoError("RewardVideoAd Error");
            }
        });
        // The ad is shown first, so onAdLoaded reaches the callback after showing has started.
        tTRewardVideoAd.showRewardVideoAd(this.activity);
        this.callback.onAdLoaded(this.rewardVideoAd);
        // The dialog is dismissed whatever showLoading was, because the loader always creates one.
        this.loadingView.dialog.dismiss();
    }

    public void onRewardVideoCached(TTRewardVideoAd tTRewardVideoAd) {
        this.callback.onCached();
    }

    public void onRewardVideoCached() {
    }

    final class DestroyRewardAd extends Lambda implements Function0 {
        DestroyRewardAd() {
            super(0);
        }

        /**
         * Destroys through the mediation manager of the ad currently held in the group, skipping
         * null at either step.
         */
        public Object invoke() {
            TTRewardVideoAd tTRewardVideoAd = (TTRewardVideoAd) RewardVideoListener.this.rewardVideoAd.getAdObject();
            if (tTRewardVideoAd != null) {
                MediationRewardManager mediationRewardManager = tTRewardVideoAd.getMediationManager();
                if (mediationRewardManager != null) {
                    mediationRewardManager.destroy();
                }
            }
            return Unit.INSTANCE;
        }
    }
}
