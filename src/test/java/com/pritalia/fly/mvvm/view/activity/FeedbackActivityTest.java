/*
 * Fetches a token from UserService through the app's Retrofit client, opens FeedbackActivity and
 * checks that its content field and submit button are laid out. Submitting with no content must
 * show a toast and keep the screen open. Once the content and contact fields are filled in,
 * submitting must finish the activity. idle steps the main looper in 50 ms slices until the screen
 * finishes or the rounds run out.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvitix.tools.base.BaseApplication;
import com.pritalia.fly.databinding.ActivityFeedbackBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.UUID;

import app.api.remote.UserService;
import app.config.AppConfig;
import stubs.server.BackendServer;

/** Feedback (My / settings): the screen refuses empty content, and sends the rest to the backend. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void emptyContentIsRefusedAndContentIsSent() throws Exception {
        // a tourist login gives the token that the app sends with each call
        AppConfig.token = BaseApplication.getRetrofit().create(UserService.class)
                .fetchUserInfo(UUID.randomUUID().toString()).blockingFirst().getData().getAccess_token();
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        ActivityFeedbackBinding binding = (ActivityFeedbackBinding) activity.getBinding();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.etContent.isShown() && binding.etContent.getWidth() > 0 && binding.etContent.getHeight() > 0);
        assertTrue(binding.btnSubmit.isShown() && binding.btnSubmit.getWidth() > 0 && binding.btnSubmit.getText().length() > 0);

        binding.btnSubmit.performClick();
        // Only ten rounds are needed, because a refusal is expected. The loop also stops early if
        // the screen finishes, and the assert below then fails.
        idle(activity, 10);
        assertTrue(ShadowToast.shownToastCount() > 0);
        assertFalse(activity.isFinishing());

        binding.etContent.setText("The reader keeps the last page open.");
        binding.etContact.setText("13800000000");
        binding.btnSubmit.performClick();
        // Up to 200 rounds, each advancing the looper by 50 ms and sleeping 10 ms of real time,
        // give the backend's reply time to arrive; the loop ends as soon as the screen finishes.
        idle(activity, 200);
        // the backend answered 200: the screen says so and closes
        assertTrue(activity.isFinishing());
    }

    /**
     * Each round advances the main looper by 50 ms, then sleeps 10 ms of real time so that work on
     * other threads can post its results back; it stops early once the activity is finishing.
     */
    private static void idle(FeedbackActivity activity, int rounds) throws InterruptedException {
        for (int i = 0; i < rounds && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
