/*
 * Checks the VIP screens other than the main purchase flow, under a paused main looper. Before
 * each test it signs out and logs in as a tourist through VipPayTest, so AppConfig holds a fresh
 * user. The joint member page must load its item text and open a dialog with a confirm button. The
 * special event and upgrade pages must fill their list or item and open their pay helper's
 * cashier, titled with the year item for the upgrade. The three coupon dialogs are built directly
 * around a voucher and must show their price, countdown, buttons and image.
 */
package com.pritalia.fly.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.util.CacheUtils;
import com.pritalia.fly.R;
import com.pritalia.fly.databinding.JointMemberFragmentBinding;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.pritalia.fly.mvvm.view.fragment.JoIntFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.ad.dialog.DelayCouponDialog;
import app.ad.dialog.ReadCouponDialog;
import app.ad.dialog.SpecialCouponDialog;
import app.api.remote.MyService;
import app.config.AppConfig;
import stubs.server.BackendServer;

/**
 * The other VIP pages (joint member, special event, upgrade) show their item and open the cashier;
 * the coupon dialogs show price, countdown and buttons.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VipPagesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Before
    public void signedIn() {
        // signedOut is an instance method of VipPayTest, so a throwaway instance is created to
        // call it.
        new VipPayTest().signedOut();
        VipPayTest.touristLogin();
    }

    @Test
    public void jointMemberShowsTheYearItemAndOpensTheCashier() throws Exception {
        JointMemberActivity activity = Robolectric.buildActivity(JointMemberActivity.class).setup().get();
        // The fragment is looked up by its container id and cast to JoIntFragment.
        JoIntFragment fragment = (JoIntFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        JointMemberFragmentBinding binding = fragment.getBinding();
        // The item text fills in after setup, so it is awaited before being checked or clicked.
        assertTrue(SearchTest.idleUntil(() -> binding.m.getText().length() > 0));
        VipPayTest.assertShown(binding.m);
        binding.v.performClick();
        // The wait needs both a dialog and a tvConfirm view inside it before the assert.
        assertTrue(SearchTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm) != null));
        VipPayTest.assertShown(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
    }

    @Test
    public void specialEventAndUpgradeOpenTheCashier() throws Exception {
        // the special page pays for the user stored at login
        CacheUtils.save(RuntimeEnvironment.getApplication(), "userInfo", AppConfig.userInfo);
        SpecialEventActivity special = Robolectric.buildActivity(SpecialEventActivity.class).setup().get();
        assertTrue(SearchTest.idleUntil(() -> special.adapter.getItemCount() > 0));
        VipPayTest.assertShown(special.getBinding().list.getChildAt(0).findViewById(R.id.action_text));
        special.getBinding().btnPay.performClick();
        // Asserted right after the click, so the pay helper must build and show the cashier
        // synchronously.
        VipPayTest.assertShown(special.payHelper.cashier.binding.tvTitle);

        VipUpdateActivity upgrade = Robolectric.buildActivity(VipUpdateActivity.class).setup().get();
        // The upgrade button is only clicked once payHelper.loadedItem is set.
        assertTrue(SearchTest.idleUntil(() -> upgrade.payHelper.loadedItem != null));
        VipPayTest.assertShown(upgrade.getBinding().text);
        upgrade.getBinding().text.performClick();
        VipPayTest.assertShown(upgrade.payHelper.cashier.binding.tvTitle);
        // the page says upgrade to the year card: pay/item is the year item
        assertEquals("年卡会员", upgrade.payHelper.cashier.binding.tvTitle.getText().toString());
    }

    @Test
    public void couponsShowPriceCountdownAndButtons() throws Exception {
        Vip2Activity activity = Robolectric.buildActivity(Vip2Activity.class).setup().get();
        VoucherDetail voucher = new VoucherDetail();
        voucher.setAmount(10);
        // The remain time is an absolute point one hour ahead: now plus 3,600,000 ms.
        voucher.setRemainTime(System.currentTimeMillis() + 3_600_000L);
        // The delay dialog is checked without show(), unlike the read dialog below.
        DelayCouponDialog delay = new DelayCouponDialog(activity, voucher);
        VipPayTest.assertShown(delay.binding.price);
        VipPayTest.assertShown(delay.binding.countDown);
        VipPayTest.assertShown(delay.binding.secondText);
        VipPayTest.assertShown(delay.binding.image);

        ReadCouponDialog read = new ReadCouponDialog(activity, voucher);
        read.show();
        VipPayTest.assertShown(read.binding.countDown);
        VipPayTest.assertShown(read.binding.text);
        VipPayTest.assertShown(read.binding.image);

        // the special coupon is the picture at the voucher's url
        VoucherDetail special = BaseApplication.getRetrofit().create(MyService.class).fetchVoucherDetail(1).blockingFirst().getData();
        SpecialCouponDialog dialog = new SpecialCouponDialog(activity, special);
        assertTrue(SearchTest.idleUntil(() -> dialog.binding.ivIcon.getDrawable() != null));
        VipPayTest.assertShown(dialog.binding.ivIcon);
    }
}
