/*
 * Click handler for two reader settings on ComicReadActivity. Kind 0 switches between the
 * activity's own brightness and the system brightness; kind 1 toggles night mode. Each path flips
 * a field on the activity and saves the new value. The value goes into a SharedPreferences file
 * named like its key. Finally it asks the activity to refresh.
 */
package unnamed;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;

public final class ReadSettingsClick implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public ReadSettingsClick(int kind,  Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick( View view) {
        int brightnessLevel;
        switch (this.kind) {
            case 0: {
                // Mode 0 switches to 1 and applies the activity's stored brightness; any other
                // mode switches to 0. Window brightness runs from 0 to 1, so level 255 becomes 1.0
                // and level 127 becomes about 0.498.
                if (((ComicReadActivity)this.activity).brightnessMode == 0) {
                    ComicReadActivity comicReadActivity = ((ComicReadActivity)this.activity);
                    comicReadActivity.brightnessMode = 1;
                    brightnessLevel = ((ComicReadActivity)this.activity).brightness;
                    Window window = comicReadActivity.getWindow();
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.screenBrightness = ((float)brightnessLevel) / 255.0f;
                    window.setAttributes(layoutParams);
                } else {
                    ComicReadActivity comicReadActivity = ((ComicReadActivity)this.activity);
                    comicReadActivity.brightnessMode = 0;
                    // fall back to the system brightness setting
                    brightnessLevel = Settings.System.getInt(comicReadActivity.getContentResolver(), "screen_brightness", 127);
                    Window window = comicReadActivity.getWindow();
                    WindowManager.LayoutParams layoutParams = window.getAttributes();
                    layoutParams.screenBrightness = ((float)brightnessLevel) / 255.0f;
                    window.setAttributes(layoutParams);
                }
                ComicReadActivity comicReadActivity = ((ComicReadActivity)this.activity);
                // brightnessLevel is reused here to hold the new mode, not a brightness level.
                brightnessLevel = ((ComicReadActivity)this.activity).brightnessMode;
                // Mode 0 is MODE_PRIVATE. apply() writes to disk in the background, and the
                // refresh reads the activity field, which is already updated.
                SharedPreferences sharedPreferences = comicReadActivity.getSharedPreferences("brightnessMode", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putInt("brightnessMode", brightnessLevel);
                editor.apply();
                ((ComicReadActivity)this.activity).refreshBrightness();
                return;
            }
            case 1: {
                ((ComicReadActivity)this.activity).nightMode = ((ComicReadActivity)this.activity).nightMode ^ true;
                ComicReadActivity comicReadActivity = ((ComicReadActivity)this.activity);
                boolean night = ((ComicReadActivity)this.activity).nightMode;
                SharedPreferences sharedPreferences = comicReadActivity.getSharedPreferences("night", 0);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("night", night);
                editor.apply();
                ((ComicReadActivity)this.activity).refreshTheme();
                return;
            }
        }
        throw null;
    }
}
