/*
 * Loads ads through the ad SDK: full-screen video ads gated by a delay after first launch and by
 * VIP status, and feed ads for a given FrameLayout. Every static entry point, including the
 * default-argument bridges, funnels into the single INSTANCE's loadFullScreenVideo, while
 * loadFeedAd is called on the instance directly. Each load builds an AdSlot with a code id,
 * AppConfig.token as user id and muted mediation settings. It then hands the outcome to a listener
 * class together with the caller's callback and a fresh AdGroup. Refusals go to AdCallback.onError
 * and nothing is loaded.
 */
package app.ad.loader;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.pritalia.fly.mvvm.model.bean.AdGroup;

import app.ad.callback.AdCallback;
import app.config.AppConfig;
import app.util.OutlineHelpers;

public final class AdLoader {
    public static final AdLoader INSTANCE = new AdLoader();

    /**
     * The default-argument bridge: a set mask bit stands for an argument the caller left out.
     */
    public static void loadFullScreenVideoDefault$default(AdLoader adLoader, FragmentActivity fragmentActivity, Boolean value, AdCallback adCallback, int mask) {
        // Bit 2 set gives skipPay its default FALSE; otherwise the caller's value is kept.
        if ((mask & 2) != 0) {
            value = Boolean.FALSE;
        }
        // Bit 4 set means the callback was omitted, so it becomes null and refusals are not
        // reported back.
        if ((mask & 4) != 0) {
            adCallback = null;
        }
        adLoader.loadFullScreenVideo(fragmentActivity, value, adCallback);
    }

    /**
     * The forms the screens call: load, loadDefault, load$default and loadAd$default are this
     * default-argument bridge under other names.
     */
    public static void load(AdLoader adLoader, FragmentActivity fragmentActivity, Boolean value, AdCallback adCallback, int mask) {
        loadFullScreenVideoDefault$default(adLoader, fragmentActivity, value, adCallback, mask);
    }

    public static void loadDefault(AdLoader adLoader, FragmentActivity fragmentActivity, Boolean value, AdCallback adCallback, int mask) {
        loadFullScreenVideoDefault$default(adLoader, fragmentActivity, value, adCallback, mask);
    }

    public static void load$default(AdLoader adLoader, FragmentActivity fragmentActivity, Boolean value, AdCallback adCallback, int mask) {
        loadFullScreenVideoDefault$default(adLoader, fragmentActivity, value, adCallback, mask);
    }

    public static void loadAd$default(AdLoader adLoader, FragmentActivity fragmentActivity, Boolean value, AdCallback adCallback, int mask) {
        loadFullScreenVideoDefault$default(adLoader, fragmentActivity, value, adCallback, mask);
    }

    /**
     * An interstitial is the full-screen video ad, which shows itself as soon as it loads.
     */
    public static void showInterstitial(FragmentActivity activity, Boolean skipPay, AdCallback<TTFullScreenVideoAd> adCallback) {
        INSTANCE.loadFullScreenVideo(activity, skipPay, adCallback);
    }

    public static void loadInterstitial(FragmentActivity activity) {
        // No callback is passed, so refusals stay silent, and a null skipPay counts as false
        // further down.
        INSTANCE.loadFullScreenVideo(activity, null, null);
    }

    public final void loadFullScreenVideo(FragmentActivity activity, Boolean skipPay, AdCallback<TTFullScreenVideoAd> adCallback) {
        AppConfig appConfig = AppConfig.INSTANCE;
        String firstLaunchKey = AppConfig.firstLaunchKey;
        // The timestamp is read from a SharedPreferences file named by firstLaunchKey under that
        // same key; mode 0 is Context.MODE_PRIVATE.
        long lastMillis = activity.getSharedPreferences(firstLaunchKey, 0).getLong(firstLaunchKey, 0L);
        // With no stored timestamp, now is used, so the elapsed time below is about zero and the
        // new-user branch is taken unless getAdDelayed() is negative.
        if (lastMillis == 0) {
            lastMillis = System.currentTimeMillis();
        }
        // Example: stored 1,000,000 ms, now 1,600,000 ms, getAdDelayed() 500,000 gives 600,000
        // elapsed, which exceeds the delay, so loading proceeds; at exact equality it does not,
        // because the test is strict.
        if (System.currentTimeMillis() - lastMillis > AppConfig.config.getAdDelayed()) {
            boolean z = false;
            if (skipPay != null) {
                z = skipPay.booleanValue();
            }
            // When VipStatus.isNotVip() is false the ad loads only if skipPay is true; when it is
            // true the ad loads whatever skipPay says.
            if (!VipStatus.isNotVip() && !z) {
                if (adCallback != null) {
                    adCallback.onError("会员免广告");
                }
            } else {
                AdGroup adGroup = new AdGroup(null, null, null, 7, null);
                TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
                AdSlot build = new AdSlot.Builder().setCodeId("YOUR_FULL_SCREEN_CODE_ID").setOrientation(1).setAdLoadType(TTAdLoadType.PRELOAD).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build()).setUserID(AppConfig.token).build();
                // Loading is asynchronous; the listener receives the outcome along with the
                // caller's callback, which may be null.
                createAdNative.loadFullScreenVideoAd(build, new InterstitialAdListener(adCallback, adGroup, activity));
            }
        } else if (adCallback != null) {
            // Inside the delay window only the new-user protection error is reported, and no ad is
            // requested.
            adCallback.onError("新用户保护期");
        }
    }

    /**
     * Type 13 selects the native feed, which has a VIP check and full screen width; any other
     * value selects the banner feed, which has no VIP check and a narrower width.
     */
    public final void loadFeedAd(FragmentActivity activity, FrameLayout flContainer, int type, AdCallback<TTFeedAd> adCallback) {
        if (type != 13) {
            AdGroup adGroup = new AdGroup(null, null, null, 7, null);
            TTAdNative createAdNative = TTAdSdk.getAdManager().createAdNative(activity);
            AdSlot.Builder codeId2 = new AdSlot.Builder().setCodeId("YOUR_BANNER_FEED_CODE_ID");
            AppConfig appConfig = AppConfig.INSTANCE;
            // The accepted width is screenWidth minus 20dp converted to pixels, so a value of
            // 1080 at density 3 gives 1020.
            AdSlot build = codeId2.setImageAcceptedSize(AppConfig.screenWidth - (int) OutlineHelpers.applyDimension("Resources.getSystem()", 1, 20.0f), 0).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build()).setUserID(AppConfig.token).build();
            createAdNative.loadFeedAd(build, new BannerFeedAdListener(adCallback, adGroup, flContainer));
        } else {
            // adCallback must be non-null on this path, since onError is called on it without a
            // check.
            if (!VipStatus.isNotVip()) {
                adCallback.onError("会员免广告");
                return;
            }
            AdGroup adGroup2 = new AdGroup(null, null, null, 7, null);
            TTAdNative createAdNative2 = TTAdSdk.getAdManager().createAdNative(activity);
            AdSlot.Builder codeId3 = new AdSlot.Builder().setCodeId("YOUR_NATIVE_FEED_CODE_ID");
            AppConfig appConfig2 = AppConfig.INSTANCE;
            AdSlot build2 = codeId3.setImageAcceptedSize(AppConfig.screenWidth, 0).setOrientation(1).setMediationAdSlot(new MediationAdSlot.Builder().setMuted(true).setVolume(0.7f).setBidNotify(true).build()).setUserID(AppConfig.token).build();
            createAdNative2.loadFeedAd(build2, new NativeFeedAdListener(adCallback, adGroup2, flContainer));
        }
    }
}
