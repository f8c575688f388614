/*
 * Receives the feed ad SDK's load result for a banner slot. On success it stores the first
 * returned TTFeedAd in the AdGroup, attaches a destroy action and notifies the AdCallback. Express
 * ads are then rendered into the container through FeedExpressRenderListener. Errors are passed on
 * with a "bannerAd " prefix.
 */
package app.ad.loader;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.pritalia.fly.mvvm.model.bean.AdGroup;

import app.ad.callback.AdCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class BannerFeedAdListener implements TTAdNative.FeedAdListener {
    public final AdCallback callback;

    public final AdGroup adGroup;

    public final ViewGroup container;

    public BannerFeedAdListener(AdCallback onReward, AdGroup videoAd, ViewGroup container) {
        this.callback=onReward;
        this.adGroup=videoAd;
        this.container=container;
    }

    /**
     * The prefix lets the callback tell which ad type failed; the numeric code is dropped.
     */
    public void onError(int code, String str) {
        this.callback.onError("bannerAd " + str);
    }

    public void onFeedAdLoad(List<TTFeedAd> list) {
        // Only the first ad of the list is used, and an empty list throws here before any callback
        // runs.
        this.adGroup.setAdObject(list.get(0));
        this.adGroup.setDestroy(new DestroyAction());
        this.callback.onAdLoaded(this.adGroup);
        ViewGroup container=this.container;
        TTFeedAd ad=list.get(0);
        AdCallback callback=this.callback;
        if (ad != null) {
            MediationNativeManager mediationNativeManager = ad.getMediationManager();
            Intrinsics.checkNotNullExpressionValue(mediationNativeManager, "it.mediationManager");
            // Only express ads get a render listener and are rendered; for other ads the container
            // is left untouched.
            if (mediationNativeManager.isExpress()) {
                ad.setExpressRenderListener(new FeedExpressRenderListener(ad,container,callback));
                ad.render();
            }
        }
    }

    final class DestroyAction extends Lambda implements Function0 {
        DestroyAction() {
            super(0);
        }

        /**
         * Reads the AdGroup at call time, so it destroys whatever ad object the group holds then.
         */
        public Object invoke() {
            TTFeedAd tTFeedAd = (TTFeedAd) BannerFeedAdListener.this.adGroup.getAdObject();
            if (tTFeedAd != null) {
                tTFeedAd.destroy();
            }
            return Unit.INSTANCE;
        }
    }
}
