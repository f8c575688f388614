/*
 * Exercises Vip2Activity's pay flow with a paused looper against BackendServer. Each test starts
 * signed out; touristLogin, also used by other test classes, creates a fresh tourist and stores
 * its token as both token and device id. The test taps pay while signed out to get the login
 * screen, then logs in. It registers a launcher entry for a payment app package so the cashier
 * offers its option, confirms to create an order, and resumes the activity to get the result
 * dialog. It ends by asking the server that the order is unpaid and the user not VIP.
 */
package com.pritalia.fly.mvvm.view.activity;

import static com.pritalia.fly.mvvm.view.activity.SearchTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.bean.Bean;
import com.pritalia.fly.mvvm.model.bean.CheckoutCounter;
import com.pritalia.fly.mvvm.model.bean.PayResult;
import com.pritalia.fly.mvvm.model.bean.UserInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.api.remote.PayService;
import app.api.remote.UserService;
import app.config.AppConfig;
import app.dialog.cashier.CashierDialog;
import com.pritalia.fly.R;
import stubs.server.BackendServer;

/** The VIP page and its pay flow: items, login first, the cashier, an order that stays unpaid and the result dialog. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipPayTest {
    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Before
    public void signedOut() {
        // signed out: the app sends the access token in the deviceId header too
        AppConfig.INSTANCE.setToken("");
        AppConfig.INSTANCE.setDeviceId("");
        AppConfig.userInfo = null;
    }

    public static UserInfo touristLogin() {
        UserInfo user = BaseApplication.getRetrofit().create(UserService.class)
                .fetchUserInfo(UUID.randomUUID().toString()).blockingFirst().getData();
        AppConfig.INSTANCE.setToken(user.getAccess_token());
        // Both fields get the access token, the same pair signedOut clears.
        AppConfig.INSTANCE.setDeviceId(user.getAccess_token());
        AppConfig.userInfo = user;
        return user;
    }

    /** What a user sees: the view comes on the screen with a size. */
    static void assertShown(View view) throws InterruptedException {
        // Waits instead of checking once, since with a paused looper layout only happens as the
        // looper is idled.
        assertTrue(idleUntil(() -> view.isShown() && view.getWidth() > 0 && view.getHeight() > 0));
    }

    @Test
    public void itemsLoginCashierAndAnUnpaidOrder() throws Exception {
        ActivityController<Vip2Activity> controller = Robolectric.buildActivity(Vip2Activity.class).setup();
        Vip2Activity activity = controller.get();
        assertTrue(idleUntil(() -> activity.getAdapter().getItemCount() > 0));
        assertShown(activity.getAdapter().binding.tvPrice);

        // no user: "pay now" opens the login
        activity.getBinding().btnPay.performClick();
        // Idles until the wait gives up so queued work from the click runs; the false result is
        // ignored.
        idleUntil(() -> false);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertNotNull(login);
        assertEquals(LoginSmsActivity.class.getName(), login.getComponent().getClassName());

        // with a user and WeChat present: the cashier lists its options, confirming creates an order
        touristLogin();
        ResolveInfo wechat = new ResolveInfo();
        wechat.activityInfo = new ActivityInfo();
        wechat.activityInfo.packageName = "com.tencent.mm";
        wechat.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        // Registering a launcher intent for the package makes the package manager resolve it, so
        // code that looks up that package's launcher finds it.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.tencent.mm"), wechat);
        activity.getBinding().btnPay.performClick();
        CashierDialog cashier = activity.payHelper.cashier;
        assertTrue(idleUntil(() -> cashier.adapter.getItemCount() > 0));
        // The preselected pay type is expected to be 2 both before and after the list is
        // reordered.
        assertEquals(2, cashier.payType);
        // the hidden type-8 counter first in the list: the selection is still the first row shown
        List<CheckoutCounter> moreFirst = new ArrayList<>(cashier.moreCounters);
        moreFirst.addAll(cashier.counters);
        cashier.setCounters(moreFirst);
        assertEquals(2, cashier.payType);
        assertShown(cashier.binding.tvConfirm);
        assertShown(cashier.binding.recycleview.getChildAt(0));
        cashier.binding.tvConfirm.performClick();
        // orderExists polls the pay-result endpoint until it answers code 200.
        assertTrue(idleUntil(VipPayTest::orderExists));

        // back from WeChat: the result dialog asks about the order the confirm created
        controller.pause().resume();
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_rs_id) != null));
        assertShown(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_rs_id));
        assertNotNull(activity.payHelper.orderId);

        // the order exists and stays unpaid: no VIP
        Bean<PayResult> result = BaseApplication.getRetrofit().create(PayService.class).fetchPayResult().blockingFirst();
        assertEquals(200, result.getCode());
        assertEquals(0, result.getData().getOrderStatus());
        UserInfo user = BaseApplication.getRetrofit().create(UserService.class).fetchCurrentUser().blockingFirst().getData();
        assertEquals(0, user.getIsvip());
    }

    private static boolean orderExists() {
        // Blocks on one request; any code other than 200 counts as no order yet.
        return BaseApplication.getRetrofit().create(PayService.class).fetchPayResult().blockingFirst().getCode() == 200;
    }
}
