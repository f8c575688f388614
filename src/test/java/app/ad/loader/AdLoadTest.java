/*
 * Checks the ad gates by sending the interstitial and the reward video loads to one recorder that
 * keeps only error messages, then asserting that list in arrival order. Each case sets static
 * AppConfig state (the user, config.adDelayed) and the first-launch time in shared preferences.
 * tearDown puts the user and the delay back.
 */
package app.ad.loader;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pritalia.fly.mvvm.model.bean.AdGroup;
import com.pritalia.fly.mvvm.model.bean.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ad.callback.AdCallback;
import app.config.AppConfig;

/** The ad gates: VIP users and new users get no ad load; others ask the SDK, which does not fill. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdLoadTest {

    /**
     * Keeps each onError message in the order heard. Every other callback does nothing, so a load
     * that filled would add no entry.
     */
    static final class Errors implements AdCallback<Object> {
        final List<String> errors = new ArrayList<>();

        @Override public void onAdShow() {}
        @Override public void onAdClose() {}
        @Override public void onAdClick() {}
        @Override public void onAdLoaded(AdGroup<Object> adGroup) {}
        @Override public void onCached() {}
        @Override public void onError(String error) { errors.add(error); }
        @Override public void onReward(Object reward) {}
        @Override public void onVideoError(String error) {}
        @Override public void onVideoComplete() {}
        @Override public void onSkipped() {}
    }

    @After
    public void tearDown() {
        // Clears the static user and delay, so later test classes see no VIP user and no new-user
        // window.
        AppConfig.userInfo = null;
        AppConfig.config.setAdDelayed(0L);
    }

    /**
     * The raw AdCallback casts let this one Object-typed recorder serve as each loader's callback.
     * Ten idles of the main looper let posted work finish before the list is read.
     */
    private static List<String> load(FragmentActivity activity) {
        Errors errors = new Errors();
        AdLoader.showInterstitial(activity, null, (AdCallback) errors);
        RewardVideoLoader.instance.showAd(activity, "YOUR_REWARD_AD_SLOT_ID", (AdCallback<TTRewardVideoAd>) (AdCallback) errors, false, false);
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
        }
        return errors.errors;
    }

    @Test
    public void vipAndNewUsersGetNoLoad_othersGetTheLoadThatDoesNotFill() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A 60,000 ms delay with a first launch 120,000 ms ago puts the launch outside the
        // new-user window, so only the VIP gate can refuse at first.
        AppConfig.config.setAdDelayed(60_000L);
        activity.getSharedPreferences(AppConfig.firstLaunchKey, 0).edit()
                .putLong(AppConfig.firstLaunchKey, System.currentTimeMillis() - 120_000L).commit();

        UserInfo vip = new UserInfo();
        vip.setIsvip(2);
        AppConfig.userInfo = vip;
        assertEquals(Arrays.asList("会员免广告", "会员免广告"), load(activity));
        // the default-argument bridge with nothing left out: skipPay true forces the load, the callback hears it
        Errors forced = new Errors();
        // The trailing 0 leaves no parameter at its default, so skipPay true is passed as given.
        AdLoader.load(AdLoader.INSTANCE, activity, true, forced, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("interstitialFullAd no fill"), forced.errors);

        // A fresh UserInfo is not VIP, so both loads reach the SDK.
        AppConfig.userInfo = new UserInfo();
        assertEquals(Arrays.asList("interstitialFullAd no fill", "videoAd no fill"), load(activity));

        // a first launch inside config.adDelayed: no interstitial (the reward video is asked for)
        activity.getSharedPreferences(AppConfig.firstLaunchKey, 0).edit()
                .putLong(AppConfig.firstLaunchKey, System.currentTimeMillis()).commit();
        // The launch is now 0 ms old, under the 60,000 ms delay.
        assertEquals(Arrays.asList("新用户保护期", "videoAd no fill"), load(activity));
    }
}
