package app.main.core.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.pritalia.fly.app.App;

/**
 * Registered by App: counts the started activities of the app in App.counter, so a count of 0
 * means the app is in the background.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The app argument is not kept.
     */
    public ActivityLifecycleTracker(App app) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Counts started activities, not resumed ones. A value above 0 means the app is in the
        // foreground.
        App.Companion.setCounter(App.Companion.getCounter() + 1);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The next activity starts before the previous one stops, so the count stays above 0 while
        // switching screens.
        App.Companion.setCounter(App.Companion.getCounter() - 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
