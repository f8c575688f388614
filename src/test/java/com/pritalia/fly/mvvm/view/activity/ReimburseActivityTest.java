/*
 * Walks the refund form against BackendServer with a paused looper. Each test starts signed out
 * through VipPayTest's setup, then logs in a tourist, fills phone and reason, and follows the
 * submit to the success screen; the submit button's clickability is the gate under test.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ActivityReimburseBinding;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.config.AppConfig;
import stubs.server.BackendServer;

/** The refund request: a reason under 8 characters is refused, a longer one is sent and the success screen shows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReimburseActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Before
    public void signedOut() {
        // Reuses VipPayTest's reset of token, device id and cached user.
        new VipPayTest().signedOut();
    }

    @Test
    public void shortReasonIsRefusedLongerOneIsSent() throws Exception {
        VipPayTest.touristLogin();
        ReimburseActivity activity = Robolectric.buildActivity(ReimburseActivity.class).setup().get();
        ActivityReimburseBinding binding = activity.getBinding();

        VipPayTest.assertShown(binding.btSubmit);
        assertFalse(binding.btSubmit.isClickable());
        binding.edPhone.setText("13800000000");
        binding.edReason.setText("too bad");
        // "too bad" has 7 characters, one short of the 8 the gate needs, so submit stays
        // unclickable even with a phone.
        assertFalse(binding.btSubmit.isClickable());

        binding.edReason.setText("the chapters I wanted are missing");
        // The longer reason passes the length check and enables submit.
        assertTrue(binding.btSubmit.isClickable());
        binding.btSubmit.performClick();
        // The form finishes once the submit answers; only then is the next started intent read.
        assertTrue(SearchTest.idleUntil(activity::isFinishing));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SubmitSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The success screen is built from that intent to check its first text is shown.
        SubmitSuccessActivity success = Robolectric.buildActivity(SubmitSuccessActivity.class, next).setup().get();
        VipPayTest.assertShown(success.findViewById(R.id.textFirst));
    }
}
