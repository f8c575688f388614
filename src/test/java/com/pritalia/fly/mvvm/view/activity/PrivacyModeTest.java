/*
 * Checks privacy mode against the backend. A VIP-plus user is set up, and a reconfirm screen
 * opened with password 4711 and given that code turns the mode on. A close screen given a wrong
 * code stays open with the mode still on, and a fresh close screen given 4711 finishes and turns
 * it off. The mode is read from the backend each time through currentUser, not from local state.
 * The static helpers set and read AppConfig.token and AppConfig.userInfo, which every test in the
 * run shares.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.melvitix.tools.base.BaseApplication;
import com.pritalia.fly.databinding.ActivityPrivacyCloseBinding;
import com.pritalia.fly.databinding.ActivityPrivacyPasswordReconfirmBinding;
import com.pritalia.fly.mvvm.model.bean.UserInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import app.ad.loader.StringDecoder;
import app.api.remote.PayService;
import app.api.remote.UserService;
import app.config.AppConfig;
import stubs.server.BackendServer;

/** Privacy mode (VIP-plus): a confirmed password turns it on at the backend; only that password turns it off. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyModeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void onWithConfirmedPasswordOffOnlyWithIt() throws Exception {
        // Leaves AppConfig.token and AppConfig.userInfo set for everything that follows.
        vipPlusUser();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyPasswordReconfirmActivity.class)
                .putExtra("password", "4711");
        PrivacyPasswordReconfirmActivity confirm = Robolectric.buildActivity(PrivacyPasswordReconfirmActivity.class, intent).setup().get();
        ActivityPrivacyPasswordReconfirmBinding cb = (ActivityPrivacyPasswordReconfirmBinding) confirm.getBinding();
        // TeenagerModeTest.type enters the code through the view's input connection, the way a
        // keyboard would.
        TeenagerModeTest.type(cb.et, "4711");
        cb.tv.performClick();
        idle(confirm);
        assertTrue(confirm.isFinishing());
        assertEquals(1, currentUser().getPrivacyMode());

        PrivacyCloseActivity close = Robolectric.buildActivity(PrivacyCloseActivity.class).setup().get();
        ActivityPrivacyCloseBinding b = (ActivityPrivacyCloseBinding) close.getBinding();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(b.et.isShown() && b.et.getWidth() > 0 && b.et.getHeight() > 0);
        assertTrue(b.tvNext.isShown() && b.tvNext.getWidth() > 0 && b.tvNext.getHeight() > 0 && b.tvNext.getText().length() > 0);
        TeenagerModeTest.type(b.et, "1234");
        b.tvNext.performClick();
        // idle waits until the screen finishes; with a wrong code it never does, so this step runs
        // the full 300 rounds, about 3 s of real sleep, before the checks go on.
        idle(close);
        assertFalse(close.isFinishing());
        assertEquals(1, currentUser().getPrivacyMode());

        // A new close screen is built because the first one's input still holds 1234.
        close = Robolectric.buildActivity(PrivacyCloseActivity.class).setup().get();
        b = (ActivityPrivacyCloseBinding) close.getBinding();
        TeenagerModeTest.type(b.et, "4711");
        b.tvNext.performClick();
        idle(close);
        assertTrue(close.isFinishing());
        assertEquals(0, currentUser().getPrivacyMode());
    }

    /** A tourist who bought a monthly VIP (vip 2, VIP-plus); the test marks the order paid. */
    public static UserInfo vipPlusUser() throws Exception {
        UserService users = BaseApplication.getRetrofit().create(UserService.class);
        AppConfig.token = users.fetchUserInfo(UUID.randomUUID().toString()).blockingFirst().getData().getAccess_token();
        PayService pay = BaseApplication.getRetrofit().create(PayService.class);
        // The order data is unscrambled and decoded into a JSON string, from which only orderId is
        // read.
        String params = StringDecoder.unscrambleAndDecode(pay.createOrder("月卡会员", 2, "11").blockingFirst().getData());
        String orderId = JsonParser.parseString(params).getAsJsonObject().get("orderId").getAsString();
        // Marks the order paid on the server directly, so the submitPay call finds it paid; the
        // assert fails if markOrderPaid returns false.
        assertTrue(BackendServer.shared().markOrderPaid(orderId));
        pay.submitPay(orderId).blockingFirst();
        // Fetched again after paying so AppConfig.userInfo holds the user's state after the
        // purchase.
        AppConfig.userInfo = currentUser();
        return AppConfig.userInfo;
    }

    static UserInfo currentUser() {
        return BaseApplication.getRetrofit().create(UserService.class).fetchCurrentUser().blockingFirst().getData();
    }

    static void idle(Activity activity) throws InterruptedException {
        // The result of idleUntil is dropped, so this returns normally even on timeout; callers
        // check isFinishing themselves.
        SearchTest.idleUntil(activity::isFinishing);
    }
}
