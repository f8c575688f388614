package com.pritalia.fly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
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

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    /** The activities of the app that are still open. */
    private final List<ActivityController<? extends Activity>> open = new ArrayList<>();

    /** The screens and the user of one test are gone before the next test starts. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> c : open) c.pause().stop().destroy();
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
        Activity main = start();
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
            Activity main = start();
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

    private Activity start() throws Exception {
        return AppStart.startApp(open, 150, 20);
    }
}
