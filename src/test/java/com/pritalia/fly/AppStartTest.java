/*
 * Robolectric tests of app start-up against a local BackendServer. Each case launches the app
 * through AppStart.startApp or builds MainActivity directly, idles the main looper, and checks
 * what became visible. That covers the home tab, the bottom tabs, the joint-member page, the
 * coupon popup and float, the update dialog and the timed home popup. Activities started through
 * startApp are collected in open so closeScreens can tear them down and reset the AppConfig user,
 * token and device id. Tests that change AppConfig.config put it back in a finally block, because
 * closeScreens does not reset it.
 */
package com.pritalia.fly;

import static com.pritalia.fly.mvvm.view.activity.SearchTest.idleUntil;
import static com.pritalia.fly.mvvm.view.activity.SearchTest.visible;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.mvvm.model.bean.Config;
import com.pritalia.fly.mvvm.view.activity.MainActivity;
import com.pritalia.fly.mvvm.view.activity.Vip2Activity;
import com.pritalia.fly.mvvm.view.fragment.JoIntFragment;
import com.pritalia.fly.mvvm.view.widget.dialog.UpdateDialog;
import stubs.server.BackendServer;

/** The start (issue 10): the launcher intent against the backend stand-in, on to MainActivity, its tabs and popups. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Every test talks to the server brought up here, once for the whole class.
        BackendServer.shared();
    }

    /** The activities of the app that are still open. */
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();

    /** The screens and the user of one test are gone before the next test starts. */
    @After
    public void closeScreens() {
        // Each controller is walked through pause, stop and destroy so the next test starts with
        // no live activity.
        for (ActivityController<? extends Activity> c : open) c.pause().stop().destroy();
        // The router list and the login state are static, so they are reset by hand.
        ActivityRouter.activities.clear();
        AppConfig.userInfo = null;
        AppConfig.userInfoLiveData = new BaseLiveData<>();
        AppConfig.token = "";
        AppConfig.INSTANCE.setDeviceId("");
    }

    @Test
    public void launcherIntentShowsMainWithHomeTabAndSavesConfig() throws Exception {
        Activity main = start();
        assertNotNull("MainActivity was not started", main);
        assertNotNull(AppConfig.config);
        // The config must also be saved under "config" in the preferences, not only held in
        // memory.
        assertNotNull(main.getSharedPreferences("config", 0).getString("config", null));
        boolean homeShown = false;
        // The home tab counts as shown only if a fragment whose simple name is HomeFragment is
        // visible.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("HomeFragment") && f.isVisible()) homeShown = true;
        }
        assertTrue("home tab not shown", homeShown);
        // the screen size that the readers read: the page width and the height of the tap zones
        View root = ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(root.getWidth(), AppConfig.screenWidth);
        assertEquals(root.getHeight(), AppConfig.screenHeight);
        // the stand-in names no update, so no update dialog comes up
        assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("UpdateDialog"));

        // each bottom tab fills the screen above the bar
        ViewGroup tabs = main.findViewById(R.id.bottomNav);
        ViewGroup content = main.findViewById(R.id.contentLayout);
        // Each bottom tab is clicked in turn and the looper idled. The last visible child of
        // contentLayout must then be shown, match the container's width and height, and have a
        // nonzero height.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            View tab = null;
            for (int c = 0; c < content.getChildCount(); c++) {
                if (content.getChildAt(c).getVisibility() == View.VISIBLE) tab = content.getChildAt(c);
            }
            assertTrue("tab " + i, tab.isShown() && tab.getWidth() == content.getWidth()
                    && tab.getHeight() == content.getHeight() && tab.getHeight() > 0);
        }
        // joint membership is on (config coMember "1"): the mine tab's entry, and the home
        // header's last tab with its own page
        View joint = main.findViewById(R.id.iv_joint_member);
        assertTrue(joint.isShown() && joint.getWidth() > 0 && joint.getHeight() > 0);
        // The test goes back to the first bottom tab before it checks the header tabs.
        tabs.getChildAt(0).performClick();
        TabLayout header = main.findViewById(R.id.tabLayout);
        ViewPager pager = main.findViewById(R.id.viewPager);
        header.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("联合会员", String.valueOf(header.getTabAt(3).getText()));
        // The pager adapter's getItem is asked for the current position, and that fragment's view
        // must be shown and laid out.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        assertTrue(page instanceof JoIntFragment && page.getView().isShown() && page.getView().getHeight() > 0);
    }

    @Test
    public void theHomePopupShowsOnceItsSwitchIntervalHasPassed() throws Exception {
        AppConfig.chapterUnlocked = false;
        AppStart.startApp(open, 150, 1);
        // the stand-in's switch is on, with an interval of 3 s
        int ticks = 0;
        // Polls in steps of 100 ms of looper time, at most 60 steps (6 s), with a short real sleep
        // between them. ticks counts the steps taken before the popup showed.
        for (; ticks < 60 && homePopup() == null; ticks++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // 20 steps of 100 ms is 2 s, so a popup shown earlier than that fails the test.
        assertTrue("popup before its interval: " + ticks, ticks >= 20);
        View cover = homePopup().findViewById(R.id.iv);
        assertTrue(cover.isShown() && cover.getWidth() > 0 && cover.getHeight() > 0);
    }

    private static Dialog homePopup() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The home popup is told apart from other dialogs by having both an iv view and a
            // close_image view.
            if (d.isShowing() && d.findViewById(R.id.iv) != null && d.findViewById(R.id.close_image) != null) return d;
        }
        return null;
    }

    @Test
    public void theVoucherShowsItsPopupAndTheFloat() throws Exception {
        Activity main = start();
        Dialog popup = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // The coupon popup is a showing dialog with a use_tip view; if several match, the last
            // one is kept.
            if (d.isShowing() && d.findViewById(R.id.use_tip) != null) popup = d;
        }
        assertNotNull("no coupon popup", popup);
        // voucher 1 of the data file: 5 yuan, a countdown and the receive button
        assertEquals("5", ((TextView) popup.findViewById(R.id.price)).getText().toString());
        for (int id : new int[] {R.id.price, R.id.count_down, R.id.use_tip, R.id.iv_close}) {
            View v = popup.findViewById(id);
            assertTrue(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
        }
        // Closing the popup must dismiss it and leave the coupon float on the main screen.
        popup.findViewById(R.id.iv_close).performClick();
        assertFalse(popup.isShowing());
        View couponFloat = main.findViewById(R.id.couponView);
        View floatIcon = couponFloat.findViewById(R.id.iv);
        assertTrue(floatIcon.isShown() && floatIcon.getWidth() > 0 && floatIcon.getHeight() > 0);
        // a tap on the float's picture opens the VIP page for voucher type 1, its close hides it
        tap(floatIcon);
        Intent vip = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Vip2Activity.class.getName(), vip.getComponent().getClassName());
        // The VIP intent must carry "homeFloatCoupon" under the "form" extra.
        assertEquals("homeFloatCoupon", vip.getStringExtra("form"));
        tap(couponFloat.findViewById(R.id.ivClose));
        // After its close is tapped, the float must be GONE.
        assertEquals(View.GONE, couponFloat.getVisibility());
    }

    private static void tap(View view) {
        // A down and an up 50 ms apart, both at (5, 5) in the view's own coordinates, make one
        // tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** An optional update (type 1), as the config names one. */
    private static Config.Version optionalUpdate() {
        // Version code 400 with type 1. Callers set it on AppConfig.config and clear it again in
        // finally.
        Config.Version update = new Config.Version();
        update.setVersionCode(400);
        update.setTitle("发现新版本");
        update.setContent("修复已知问题");
        update.setType(1);
        return update;
    }

    @Test
    public void anUpdateNamedByTheConfigShowsAndWaits() throws Exception {
        AppConfig.config.setVersion(optionalUpdate());
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // After the looper idles, the dialog is found under the tag "UpdateDialog".
            UpdateDialog dialog = (UpdateDialog) main.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
            assertEquals("发现新版本", dialog.getBinding().tvTitle.getText().toString());
            View later = dialog.getBinding().tvLater;
            assertTrue(later.isShown() && later.getWidth() > 0 && later.getHeight() > 0);
            // Tapping later must remove the dialog fragment.
            later.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(main.getSupportFragmentManager().findFragmentByTag("UpdateDialog"));
        } finally {
            AppConfig.config.setVersion(null);
        }
    }

    @Test
    public void withoutTheNewWorksTabTheJointMemberTabIsTheLastOfThree() throws Exception {
        // Both values are saved so that finally can put them back for later tests.
        int versionControl = AppConfig.config.getVersionControl();
        String coMember = AppConfig.config.getCoMember();
        AppConfig.config.setVersionControl(1);
        AppConfig.config.setCoMember("1");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            TabLayout header = main.findViewById(R.id.tabLayout);
            ViewPager pager = main.findViewById(R.id.viewPager);
            // With versionControl 1 the header must have three tabs, the first without a custom
            // view, and the third must open the joint-member page.
            assertEquals(3, header.getTabCount());
            assertNull(header.getTabAt(0).getCustomView());
            assertEquals("联合会员", String.valueOf(header.getTabAt(2).getText()));
            header.getTabAt(2).select();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
            assertTrue(page instanceof JoIntFragment && page.getView().isShown() && page.getView().getHeight() > 0);
        } finally {
            AppConfig.config.setVersionControl(versionControl);
            AppConfig.config.setCoMember(coMember);
        }
    }

    @Test
    public void aFailedUpdateDownloadBringsBackThePrompt() throws Exception {
        Config.Version update = optionalUpdate();
        // The test relies on this bare name failing to download.
        update.setUrl("update.apk");
        AppConfig.config.setVersion(update);
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            UpdateDialog dialog = (UpdateDialog) main.getSupportFragmentManager().findFragmentByTag("UpdateDialog");
            View upgrade = dialog.getBinding().tvUpgrade;
            assertTrue(visible(upgrade));
            upgrade.performClick();
            // After the failure the prompt group must come back, the updating group must be gone
            // and the upgrade button must be visible again.
            assertTrue(idleUntil(() -> dialog.getBinding().gPromptUpdate.getVisibility() == View.VISIBLE));
            assertEquals(View.GONE, dialog.getBinding().gUpdating.getVisibility());
            assertTrue(visible(upgrade));
        } finally {
            AppConfig.config.setVersion(null);
        }
    }

    @Test
    public void touristIsLoggedInWhenNoUserIsCached() throws Exception {
        // With no cached user, the start must log in a tourist whose id also becomes the token.
        AppConfig.userInfo = null;
        Activity main = start();
        assertNotNull(main);
        assertNotNull("no tourist user", AppConfig.userInfo);
        assertEquals(String.valueOf(AppConfig.userInfo.getId()), AppConfig.token);
    }

    @Test
    public void refusedConfigShowsErrorAndClosesLaunchScreens() throws Exception {
        // A server is started and stopped at once, so its baseUrl refuses connections.
        BackendServer dead = BackendServer.start(0);
        String base = System.getProperty("api.base");
        dead.stop();
        // api.base points at that url, and the cached Retrofit is cleared so that the next start
        // builds a client for it.
        System.setProperty("api.base", dead.baseUrl());
        setRetrofit(null);
        try {
            Activity main = start();
            // A refused config must end with no MainActivity, every launch screen closed and a
            // toast shown.
            assertNull(main);
            assertTrue("launch screens still open", open.isEmpty());
            assertNotNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // The old base comes back, and Retrofit is cleared again so that later tests reach the
            // running server.
            System.setProperty("api.base", base);
            setRetrofit(null);
        }
    }

    /** The Retrofit client is made once per process: the refusing case needs its own. */
    private static void setRetrofit(Object value) throws Exception {
        // Writes the static field "retrofit" of BaseApplication through reflection.
        Field f = BaseApplication.class.getDeclaredField("retrofit");
        f.setAccessible(true);
        f.set(null, value);
    }

    private Activity start() throws Exception {
        // Every regular test starts the app the same way, and the started activities land in open
        // for closeScreens.
        return AppStart.startApp(open, 150, 20);
    }
}
