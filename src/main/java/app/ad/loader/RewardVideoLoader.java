/*
 * Starts reward video loads through a shared singleton. showRewardAd checks VIP status, optionally
 * shows a loading dialog and builds a muted ad slot from the placement id and the user token. It
 * then hands the load to a RewardVideoListener, which shows the ad once it arrives. showAd and the
 * static loadRewardVideo both delegate to showRewardAd.
 */
package app.ad.loader;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.pritalia.fly.mvvm.model.bean.AdGroup;

import app.ad.callback.AdCallback;
import app.ad.dialog.LoadingView;
import app.config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

public final class RewardVideoLoader {

    public static final RewardVideoLoader instance=new RewardVideoLoader();

    /**
     * The forms the screens call: showAd on the instance and the static loadRewardVideo.
     */
    public final void showAd(FragmentActivity activity, String posId, AdCallback<TTRewardVideoAd> callback, boolean skipVipCheck, Boolean showLoading) {
        showRewardAd(activity, posId, callback, skipVipCheck, showLoading);
    }

    public static void loadRewardVideo(FragmentActivity activity, String posId, AdCallback<TTRewardVideoAd> callback, boolean skipVipCheck, Boolean showLoading) {
        instance.showRewardAd(activity, posId, callback, skipVipCheck, showLoading);
    }

    public final void showRewardAd(FragmentActivity activity, String posId, AdCallback<TTRewardVideoAd> callback, boolean skipVipCheck, Boolean showLoading){
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(posId, "posId");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // The ad loads when the user is not VIP or when skipVipCheck forces it. Otherwise the
        // callback gets a fixed error message at once and nothing is requested.
        if (VipStatus.isNotVip() || skipVipCheck) {
            // Created even when showLoading is not true, since RewardVideoListener dismisses this
            // dialog on success in every case.
            LoadingView dialog = new LoadingView(activity);
            Boolean show = true;
            if (Intrinsics.areEqual(showLoading, show)) {
                dialog.setLoadingState(true);
                if (!dialog.dialog.isShowing()) {
                    dialog.dialog.show();
                }
            }
            // Starts empty; the listener fills in the ad object and the destroy action once the ad
            // loads.
            AdGroup<TTRewardVideoAd> rewardVideoAd=new AdGroup<>(null, null, null, 7, null);
            TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            AdSlot.Builder rewardVideoAdSlot=new AdSlot.Builder().setCodeId(posId).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build());
            // AppConfig.token is sent as the slot's user id.
            AdSlot build = rewardVideoAdSlot.setUserID(AppConfig.token).build();
            Intrinsics.checkNotNullExpressionValue(build, "AdSlot.Builder()\n       \u2026rId)\n            .build()");
            createAdNative.loadRewardVideoAd(build, new RewardVideoListener(showLoading,dialog,callback,rewardVideoAd,activity));
        } else {
            callback.onError("会员免广告");
        }
    }
}
