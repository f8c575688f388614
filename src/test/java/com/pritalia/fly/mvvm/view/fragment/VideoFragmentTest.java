/*
 * Checks the videos tab for two kinds of user. show() hosts VideoFragment in a FragmentActivity
 * registered with the router, commits it, then publishes the user through
 * AppConfig.userInfoLiveData and runs the main looper. A VIP-plus user must get the backend's
 * three videos once each and in order, with the clOpen prompt gone and the pager laid out. A
 * freshly created user must see the prompt and an empty list, and the VIP button must record an
 * intent for Vip2Activity.
 */
package com.pritalia.fly.mvvm.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.bean.Bean;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.view.activity.SearchTest;
import com.pritalia.fly.mvvm.view.activity.Vip2Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.adapter.click.VideoHolder;
import app.api.remote.UserService;
import app.config.AppConfig;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.util.ActivityRouter;
import stubs.server.BackendServer;

/** Videos tab: a VIP-plus user gets the backend's video list in the pager; another user the VIP prompt. */
@RunWith(RobolectricTestRunner.class)
public class VideoFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void vipPlusUserGetsTheVideos() throws Exception {
        // Takes the VIP-plus user made by the privacy-mode test's helper.
        UserInfo user = com.pritalia.fly.mvvm.view.activity.PrivacyModeTest.vipPlusUser();
        VideoFragment fragment = show(user);
        SearchTest.idleUntil(() -> fragment.getAdapterV2().getItemCount() > 0);
        // let any other load still under way land too: the list must hold each video once
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        List<String> urls = new ArrayList<>();
        for (VideoHolder holder : fragment.getAdapterV2().getDataList()) {
            // Each holder's id is a video URL under the backend's base URL.
            urls.add(holder.data.getId());
        }
        String base = BackendServer.shared().baseUrl();
        // List equality compares element by element, so both the order and the count are checked.
        assertEquals(List.of(base + "video/1.mp4", base + "video/2.mp4", base + "video/3.mp4"), urls);
        assertEquals(View.GONE, fragment.getBinding().clOpen.getVisibility());
        View pager = fragment.getBinding().vp2;
        assertTrue(pager.isShown() && pager.getWidth() > 0 && pager.getHeight() > 0);
    }

    @Test
    public void otherUserGetsTheVipPrompt() throws Exception {
        // A brand-new user from the backend; the test expects it to get the prompt, not videos.
        UserInfo user = BaseApplication.getRetrofit().create(UserService.class)
                .fetchUserInfo(UUID.randomUUID().toString()).blockingFirst().getData();
        // This test also sets AppConfig.userInfo directly, besides the live data that show()
        // publishes.
        AppConfig.userInfo = user;
        VideoFragment fragment = show(user);
        // A single idle() runs only what is already queued, without advancing the clock, so the
        // checks see the state right after the user is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, fragment.getBinding().clOpen.getVisibility());
        assertEquals(0, fragment.getAdapterV2().getItemCount());
        TextView vip = fragment.getBinding().vipButton;
        assertTrue(vip.isShown() && vip.getWidth() > 0 && vip.getHeight() > 0 && vip.getText().length() > 0);
        fragment.getBinding().vipButton.performClick();
        // The intent is recorded on the host activity; nothing is launched.
        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Vip2Activity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * The fragment is committed before the user is published, so it is already attached when the
     * value arrives; the Bean wraps the user with code 200.
     */
    private static VideoFragment show(UserInfo user) {
        // the tab's host stands in for MainActivity, as the top activity that screens start from
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityRouter.activities.add(activity);
        VideoFragment fragment = new VideoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Bean<UserInfo> bean = new Bean<>();
        bean.setCode(200);
        bean.setData(user);
        AppConfig.userInfoLiveData.setValue(bean);
        shadowOf(Looper.getMainLooper()).idle();
        // Fails early if commitNow and the looper run did not bring the fragment to resumed.
        assertTrue(fragment.isResumed());
        return fragment;
    }
}
