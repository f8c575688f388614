/*
 * Runs a QQ login through the Tencent SDK and posts the resulting access token on the default
 * EventBus. initLayout first stores the optional "bindQQ" extra, sets system UI flags on API 23
 * and above, and starts the login with loginListener when App.getTencent() is non-null. The result
 * comes back through onActivityResult, which forwards request code 11101 to that same listener.
 * The listener posts an EventMessage only when "ret" is 0 and the token is non-empty; JSON errors
 * are printed and swallowed.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import app.login.qq.QqLoginListener;

import com.pritalia.fly.app.App;
import com.melvitix.tools.base.BaseLauncherActivity;
import com.tencent.tauth.Tencent;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

import com.melvitix.tools.event.EventMessage;

import org.json.JSONObject;

public final class QQEntryActivity extends BaseLauncherActivity {
    /**
     * Null when the launching intent has no "bindQQ" extra; the listener checks its presence to
     * pick the event code.
     */
    public String bindQQId;
    public QqLoginListener loginListener = new QqLoginListener() {
        @Override
        public void handleResult(JSONObject jSONObject) {
            Intrinsics.checkNotNullParameter(jSONObject, "jsonObject");
            try {
                if (jSONObject.getInt("ret") == 0) {
                    String string = jSONObject.getString("access_token");
                    if (!string.equals("")) {
                        // The event code depends on whether a QQ account binding was requested
                        EventMessage eventMessage = new EventMessage<>(QQEntryActivity.this.bindQQId != null ? 131 : 105, string);
                        EventBus.getDefault().post(eventMessage);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, intent, this.loginListener);
        }
        super.onActivityResult(requestCode, resultCode, intent);
        // finish runs for every request code, so the activity closes after any result comes back,
        // not only a QQ login result.
        finish();
    }

    @Override
    public void initLayout() {
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle extras = intent.getExtras();
        this.bindQQId = extras != null ? extras.getString("bindQQ") : null;
        Intrinsics.checkNotNullParameter(this, "activity");
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "activity.window");
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
            decorView.setSystemUiVisibility(9216);
        }
        Tencent tencent = App.getTencent();
        if (tencent != null) {
            tencent.login(this, "all", this.loginListener);
        }
    }
}
