/*
 * Keeps the reader's brightness in step with a seek bar: each progress change is copied into the
 * activity's brightness field, and on release that value is applied to the window and saved under
 * the key "brightness". On the first release while brightnessMode is 0, the mode is set to 1 and
 * stored before the brightness is applied. The activity is notified last, after the window and the
 * stored value both hold the new level.
 */
package app.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;

public final class ComicReadSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ComicReadActivity activity;

    public ComicReadSeekBarListener(ComicReadActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // The fromUser flag is ignored, so progress set from code also updates the field.
        this.activity.brightness = i;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The first adjustment switches the brightness mode and stores it.
        if (this.activity.brightnessMode == 0) {
            ComicReadActivity activity2 = this.activity;
            activity2.brightnessMode = 1;
            String str = "brightnessMode";
            SharedPreferences.Editor edit = activity2.getSharedPreferences(str, 0).edit();
            edit.putInt(str, 1);
            edit.apply();
        }
        Activity activity3 = this.activity;
        int i = this.activity.brightness;
        Window window = activity3.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Progress is taken as a fraction of 255, e.g. 128 gives about 0.502.
        attributes.screenBrightness = ((float) i) / 255.0f;
        window.setAttributes(attributes);
        Context chActivity = this.activity;
        int i2 = this.activity.brightness;
        String str2 = "brightness";
        SharedPreferences.Editor edit2 = chActivity.getSharedPreferences(str2, 0).edit();
        edit2.putInt(str2, i2);
        edit2.apply();
        this.activity.onBrightnessChanged();
    }
}
