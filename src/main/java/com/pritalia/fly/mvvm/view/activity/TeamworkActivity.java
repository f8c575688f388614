/*
 * Screen with an included title bar. Its back icon finishes the activity, and its title text comes
 * from a string resource passed through StringDecoder. initView pads the fl view by the status bar
 * height and, on API 23 and later, sets decor view system UI flags 9216.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.ad.loader.StringDecoder;

import com.pritalia.fly.databinding.ActivityTeamWorkBinding;
import com.melvitix.tools.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TeamworkActivity extends BaseActivity {
    @Override
    public ViewBinding inflateBinding() {
        ActivityTeamWorkBinding inflate = ActivityTeamWorkBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityTeamWorkBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void bindListeners() {
        ((ActivityTeamWorkBinding) getBinding()).include.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                TeamworkActivity.this.finish();
            }
        });
        TextView textView = ((ActivityTeamWorkBinding) getBinding()).include.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.include.tvTitle");
        String string = getString(2131689531);
        // The resource text is passed through unscrambleWithSalt with salt "lf" before display; a
        // null string leaves the title empty.
        textView.setText(string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
    }

    @Override
    public void initView() {
        View view = ((ActivityTeamWorkBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(view, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Pad the top by the status bar height
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // A found dimen gives its pixel size as top padding; a missing one, identifier 0, gives
        // -1.
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        Intrinsics.checkNotNullParameter(this, "activity");
        // The flags are applied only from API 23 upward; older devices keep their default system
        // UI.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "activity.window");
            View decorView = window.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
            decorView.setSystemUiVisibility(9216);
        }
    }
}
