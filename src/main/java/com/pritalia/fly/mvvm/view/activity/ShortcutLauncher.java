/*
 * Launcher-shortcut entry point. It reads the "shortcut" extra, stores a non-empty value in
 * AppConfig.cacheKey before starting LauncherActivity, and finishes itself in every case.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Intent;

import app.config.AppConfig;
import com.melvitix.tools.util.ActivityRouter;

import com.melvitix.tools.base.BaseLauncherActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutLauncher extends BaseLauncherActivity {
    @Override
    public void initLayout() {
        String str = null;
        Intent intent = getIntent();
        if (intent != null) {
            str = intent.getStringExtra("shortcut");
        }
        // A null intent or a null or empty extra skips storing and routing.
        if (!(str == null || str.length() == 0)) {
            AppConfig appConfig = AppConfig.INSTANCE;
            Intrinsics.checkNotNullParameter(str, "<set-?>");
            AppConfig.cacheKey = str;
            ActivityRouter activityRouter = ActivityRouter.INSTANCE;
            ActivityRouter.startActivity(LauncherActivity.class);
        }
        finish();
    }
}
