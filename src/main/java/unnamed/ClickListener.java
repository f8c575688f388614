package unnamed;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pritalia.fly.mvvm.view.activity.DownloadComicReadActivity;

/**
 * Offline reader settings buttons; kind 0 toggles brightness mode, kind 1 toggles night mode.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object activity;

    public ClickListener(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DownloadComicReadActivity readActivity = (DownloadComicReadActivity) this.activity;
        switch (this.kind) {
            case 0: {
                // Mode 0 follows the system and mode 1 uses the reader's own level.
                int brightnessLevel;
                if (readActivity.brightnessMode == 0) {
                    readActivity.brightnessMode = 1;
                    brightnessLevel = readActivity.brightness;
                } else {
                    readActivity.brightnessMode = 0;
                    brightnessLevel = Settings.System.getInt(readActivity.getContentResolver(), "screen_brightness", 127);
                }
                Window window = readActivity.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.screenBrightness = ((float) brightnessLevel) / 255.0f;
                window.setAttributes(layoutParams);
                SharedPreferences.Editor editor = readActivity.getSharedPreferences("brightnessMode", 0).edit();
                editor.putInt("brightnessMode", readActivity.brightnessMode);
                editor.apply();
                readActivity.updateBrightnessIcon();
                return;
            }
            case 1: {
                readActivity.nightMode = !readActivity.nightMode;
                SharedPreferences.Editor editor = readActivity.getSharedPreferences("night", 0).edit();
                editor.putBoolean("night", readActivity.nightMode);
                editor.apply();
                readActivity.updateNightIcon();
                return;
            }
        }
        throw null;
    }
}
