/*
 * Reward video callback for the comic details screen. Its behaviour is chosen by adType, which is
 * set at construction along with a chapter position. When the ad loads, a long toast is shown for
 * types 0, 1 and 2. When the ad closes, types 0 and 1 show a toast, and any other type opens the
 * chapter at position. An error also opens that chapter. Toast texts come from string resources
 * passed through StringDecoder with the salt lf.
 */
package app.ui.dialog;

import android.widget.Toast;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pritalia.fly.mvvm.model.bean.AdGroup;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;

import app.ad.callback.AdCallback;
import app.ad.loader.StringDecoder;
import com.melvitix.tools.util.ToastCache;
import kotlin.jvm.internal.Intrinsics;

/**
 * 漫画详情页的激励视频回调
 */
public final class RewardAdCallback implements AdCallback<TTRewardVideoAd> {
    public final ComicDetailsActivity activity;
    /**
     * adType decides the messages and actions in onAdClose and onAdLoaded. A value other than 0, 1
     * or 2 shows no load toast.
     */
    public final int adType;
    /**
     * The chapter index to open. A negative value means no chapter is opened on close or on error.
     */
    public final int position;

    public RewardAdCallback(ComicDetailsActivity activity, int adType, int position) {
        this.activity = activity;
        this.adType = adType;
        this.position = position;
    }

    @Override
    public void onReward(Object any) {
        // This only checks the argument; the reward itself triggers nothing here.
        Intrinsics.checkNotNullParameter(any, "any");
    }


    @Override
    public void onVideoError(String msg) {

    }

    @Override
    public void onAdClose() {
        switch (adType) {
            case 0: {
                String string = activity.getString(2131689506);
                // A null string falls back to empty.
                String msg = string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "";
                // An empty decoded text shows no toast.
                if (!Intrinsics.areEqual(msg, "")) {
                    // ToastCache holds one shared Toast, created on first use and afterwards
                    // reused with new text rather than made again.
                    Toast toast = ToastCache.toast;
                    if (toast == null) {
                        toast = Toast.makeText(activity, msg, 1);
                        ToastCache.toast = toast;
                    }
                    // A duration of 1 is Toast.LENGTH_LONG.
                    toast.setDuration(1);
                    toast.setText(msg);
                    toast.show();
                }
                break;
            }
            case 1: {
                // Type 1 shows the same resource on close as it does on load.
                String string = activity.getString(2131689503);
                String msg = string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "";
                if (!Intrinsics.areEqual(msg, "")) {
                    Toast toast = ToastCache.toast;
                    if (toast == null) {
                        toast = Toast.makeText(activity, msg, 1);
                        ToastCache.toast = toast;
                    }
                    toast.setDuration(1);
                    toast.setText(msg);
                    toast.show();
                }
                break;
            }
            default: {
                // Any type other than 0 or 1, including 2, opens the chapter on close. For
                // example, adType 2 with position 5 opens chapter 5, while position -1 does
                // nothing.
                if (position >= 0) {
                    activity.openChapter(position);
                }
                break;
            }
        }
    }

    @Override
    public void onAdLoaded(AdGroup<TTRewardVideoAd> group) {
        switch (adType) {
            case 0: {
                // For type 0, the load message comes from a different resource than the close
                // message.
                String string = activity.getString(2131689502);
                String msg = string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "";
                if (!Intrinsics.areEqual(msg, "")) {
                    Toast toast = ToastCache.toast;
                    if (toast == null) {
                        toast = Toast.makeText(activity, msg, 1);
                        ToastCache.toast = toast;
                    }
                    toast.setDuration(1);
                    toast.setText(msg);
                    toast.show();
                }
                break;
            }
            case 1: {
                String string = activity.getString(2131689503);
                String msg = string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "";
                if (!Intrinsics.areEqual(msg, "")) {
                    Toast toast = ToastCache.toast;
                    if (toast == null) {
                        toast = Toast.makeText(activity, msg, 1);
                        ToastCache.toast = toast;
                    }
                    toast.setDuration(1);
                    toast.setText(msg);
                    toast.show();
                }
                break;
            }
            case 2: {
                String string = activity.getString(2131689504);
                String msg = string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "";
                if (!Intrinsics.areEqual(msg, "")) {
                    // Type 2 makes a new toast every time and leaves ToastCache unchanged.
                    Toast toast = Toast.makeText(activity, msg, 1);
                    toast.setDuration(1);
                    toast.setText(msg);
                    toast.show();
                }
                break;
            }
        }
    }

    @Override
    public void onSkipped() {
    }

    @Override
    public void onCached() {
    }

    @Override
    public void onError(String msg) {
        // A failed ad still opens the chapter when the position is not negative, so an ad error
        // does not block reading.
        if (position >= 0) {
            activity.openChapter(position);
        }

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
}
