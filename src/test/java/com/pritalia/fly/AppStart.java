package com.pritalia.fly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

/**
 * The start command (README), not a test of the run: starts the backend stand-in, boots the app
 * as Android does (the Application from the manifest, then the launcher intent), starts every
 * activity that the app starts, on to MainActivity, and saves a picture of its screen as
 * target/app-start.png. Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * The activity that marks the end of the boot; it is matched by class name.
     */
    private static final String MAIN = "com.pritalia.fly.mvvm.view.activity.MainActivity";

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void start() throws Exception {
        // 600 ticks of 100 ms give up to 60 s of looper time to reach MainActivity. Up to 100 more
        // ticks let its screen settle before it is drawn.
        Activity main = startApp(new ArrayList<>(), 600, 100);
        if (main == null) throw new AssertionError("MainActivity was not started");
        System.out.println("app started: " + main.getClass().getName());

        View decor = main.getWindow().getDecorView();
        // The decor must be laid out, because createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        // Creates target when it does not exist yet, so the file can be written.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved: " + png.getAbsolutePath());
    }

    /**
     * The host's part: each activity that the app starts is created, each one it finishes is
     * destroyed, for at most ticks ticks of 100 ms and ticksAfterMain once MainActivity is up.
     * Returns MainActivity, or null; open keeps the activities that are still open.
     */
    static Activity startApp(List<ActivityController<? extends Activity>> open, int ticks, int ticksAfterMain) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent from the manifest, as a home screen would send it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open.add(launchActivity(launch));
        Activity main = null;
        int after = 0;
        // Ends after ticks ticks, or after ticksAfterMain ticks past the one that found
        // MainActivity, whichever comes first. With ticksAfterMain 1, exactly one more tick runs.
        for (int i = 0; i < ticks && after < ticksAfterMain; i++) {
            if (main != null) after++;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Looper time does not advance other threads; this short real pause lets background
            // replies post back before the next tick.
            Thread.sleep(20);
            // Only one started activity is taken per tick; further starts stay queued for later
            // ticks.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                ActivityController<? extends Activity> started = launchActivity(next);
                open.add(started);
                if (started.get().getClass().getName().equals(MAIN)) main = started.get();
            }
            // Iterates over a copy, since removing from open while iterating it would throw
            // ConcurrentModificationException.
            for (ActivityController<? extends Activity> c : new ArrayList<>(open)) {
                if (c.get().isFinishing()) {
                    // Finished activities go through pause, stop and destroy, as the system would
                    // drive them.
                    c.pause().stop().destroy();
                    open.remove(c);
                }
            }
        }
        return main;
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> launchActivity(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The intent is passed on so its extras reach the activity.
        return Robolectric.buildActivity(cls, intent).setup();
    }
}
