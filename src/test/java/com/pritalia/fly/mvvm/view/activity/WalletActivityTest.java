/*
 * Checks the wallet screen for a tourist user. The balance text must equal the user's score, the
 * recharge list must fill from the backend, and tapping the first row's buy button must show the
 * pay helper's cashier. Each test starts signed out through VipPayTest.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pritalia.fly.R;
import com.pritalia.fly.mvvm.model.bean.UserInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.config.AppConfig;
import stubs.server.BackendServer;

/** The wallet: the user's coin balance and the recharge items of the backend, which go to the cashier. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WalletActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Before
    public void signedOut() {
        new VipPayTest().signedOut();
    }

    @Test
    public void showsTheCoinBalanceAndTheRechargeItems() throws Exception {
        UserInfo user = VipPayTest.touristLogin();
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        // Compared without any wait, so the balance must come from the user already held when the
        // screen is created.
        assertEquals(String.valueOf(user.getScore()), activity.getBinding().textFirst.getText().toString());
        VipPayTest.assertShown(activity.getBinding().textFirst);
        assertTrue(SearchTest.idleUntil(() -> activity.adapter.getItemCount() > 0));
        // with a user, a recharge item goes to the cashier
        VipPayTest.assertShown(activity.getBinding().list);
        // The buy button is looked up by id inside the first row of the list, after the list has
        // filled.
        TextView buy = activity.getBinding().list.getChildAt(0).findViewById(R.id.btnBuy);
        VipPayTest.assertShown(buy);
        assertTrue(buy.getText().length() > 0);
        buy.performClick();
        // Checked right after the click, so the cashier must be shown synchronously by the pay
        // helper.
        VipPayTest.assertShown(activity.payHelper.cashier.binding.tvConfirm);
    }
}
