package com.pritalia.fly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.util.ActivityRouter;
import stubs.server.BackendServer;

/** The start (issue 10): the launcher intent against the backend stand-in, on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String MAIN = "com.pritalia.fly.mvvm.view.activity.MainActivity";

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    /** The screens and the user of one test are gone before the next test starts. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> c : STARTED) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        STARTED.clear();
        ActivityRouter.activities.clear();
        AppConfig.userInfo = null;
        AppConfig.userInfoLiveData = new BaseLiveData<>();
        AppConfig.token = "";
        AppConfig.INSTANCE.setDeviceId("");
    }

    @Test
    public void launcherIntentShowsMainWithHomeTabAndSavesConfig() throws Exception {
        Activity main = start(new ArrayList<>());
        assertNotNull("MainActivity was not started", main);
        assertNotNull(AppConfig.config);
        assertNotNull(main.getSharedPreferences("config", 0).getString("config", null));
        boolean homeShown = false;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals("HomeFragment") && f.isVisible()) homeShown = true;
        }
        assertTrue("home tab not shown", homeShown);
    }

    @Test
    public void touristIsLoggedInWhenNoUserIsCached() throws Exception {
        AppConfig.userInfo = null;
        Activity main = start(new ArrayList<>());
        assertNotNull(main);
        assertNotNull("no tourist user", AppConfig.userInfo);
        assertEquals(String.valueOf(AppConfig.userInfo.getId()), AppConfig.token);
    }

    @Test
    public void refusedConfigShowsErrorAndClosesLaunchScreens() throws Exception {
        BackendServer dead = BackendServer.start(0);
        String base = System.getProperty("api.base");
        dead.stop();
        System.setProperty("api.base", dead.baseUrl());
        setRetrofit(null);
        try {
            List<ActivityController<? extends Activity>> open = new ArrayList<>();
            Activity main = start(open);
            assertNull(main);
            assertTrue("launch screens still open", open.isEmpty());
            assertNotNull(ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("api.base", base);
            setRetrofit(null);
        }
    }

    /** The Retrofit client is made once per process: the refusing case needs its own. */
    private static void setRetrofit(Object value) throws Exception {
        Field f = BaseApplication.class.getDeclaredField("retrofit");
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Does the host's part, as AppStart: returns MainActivity once started, else null. */
    private static Activity start(List<ActivityController<? extends Activity>> open) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open.add(launch(launch));
        Activity main = null;
        int after = 0;
        for (int i = 0; i < 150 && after < 20; i++) {
            if (main != null) after++;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                ActivityController<? extends Activity> started = launch(next);
                open.add(started);
                if (started.get().getClass().getName().equals(MAIN)) main = started.get();
            }
            for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
                if (c.get().isFinishing()) {
                    c.pause().stop().destroy();
                    open.remove(c);
                }
            }
        }
        return main;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        STARTED.add(controller);
        return controller;
    }
}
