/*
 * Tracks a brightness seek bar for the downloaded-comic reader. Each progress change only records
 * the value in the activity's brightness field. The screen changes once, when the user lets go of
 * the bar. On release it switches a brightnessMode of 0 to 1, applies the brightness to the window
 * as a fraction of 255, saves both values in SharedPreferences, and then refreshes the activity's
 * brightness icon. onStopTrackingTouch reads the value that onProgressChanged left in the shared
 * field.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.pritalia.fly.mvvm.view.activity.DownloadComicReadActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * SeekBar监听器，用于改变屏幕亮度。它实现了onProgressChanged和onStopTrackingTouch方法，以相应地调整亮度。
 */
public final class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final DownloadComicReadActivity activity;

    public BrightnessSeekBarListener(DownloadComicReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        // The value is only stored here; the window does not change until release. fromUser is not
        // checked, so changes made from code are recorded too.
        activity.brightness = progress;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
        DownloadComicReadActivity activity = this.activity;
        // A mode of 0 is switched to 1 and saved on the first release, so later releases skip this
        // block.
        if (activity.brightnessMode == 0) {
            int continuousMode = 1;
            activity.brightnessMode = continuousMode;
            Intrinsics.checkNotNullParameter((Context) activity, "context");
            String title = "brightnessMode";
            Intrinsics.checkNotNullParameter(title, "title");
            // The preference file and its key share the name brightnessMode. Mode 0 is
            // Context.MODE_PRIVATE.
            SharedPreferences sp = activity.getSharedPreferences(title, 0);
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(title, continuousMode);
            editor.apply();
        }

        Activity hostActivity = this.activity;
        int brightness = this.activity.brightness;
        Intrinsics.checkNotNullParameter(hostActivity, "activity");
        Window window = hostActivity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        WindowManager.LayoutParams lp = window.getAttributes();
        // Window brightness takes a value from 0 to 1. Progress 255 gives 1.0 and progress 128
        // gives about 0.502. Dividing by the float 255F keeps the fraction, where integer division
        // would give only 0 or 1.
        lp.screenBrightness = brightness / 255F;
        window.setAttributes(lp);
        Context ctx = this.activity;
        int value = this.activity.brightness;
        Intrinsics.checkNotNullParameter(ctx, "context");
        String title = "brightness";
        Intrinsics.checkNotNullParameter(title, "title");
        // The raw progress value, not the fraction, goes into its own file named brightness under
        // the key brightness.
        SharedPreferences sp = ctx.getSharedPreferences(title, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(title, value);
        editor.apply();
        // The icon is refreshed only after the new brightness has been applied and saved.
        this.activity.updateBrightnessIcon();

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkNotNullParameter(seekBar, "seekBar");
    }

}
