/*
 * Confirmation screen whose back image finishes the activity. initView pads the fl view down by
 * the status bar height and requests a light status bar.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.databinding.ActivitySubmitSuccessBinding;
import com.melvitix.tools.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SubmitSuccessActivity extends BaseActivity {
    @Override
    public ViewBinding inflateBinding() {
        ActivitySubmitSuccessBinding inflate = ActivitySubmitSuccessBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivitySubmitSuccessBin…g.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void bindListeners() {
        ((ActivitySubmitSuccessBinding) getBinding()).image.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SubmitSuccessActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        View view = ((ActivitySubmitSuccessBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(view, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Pad the top by the status bar height
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the system dimen is found, its pixel size becomes the top padding, e.g. 72px; when
        // the identifier is 0, the padding is -1.
        view.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setLightStatusBar(true);
    }

    @Override
    public void onClick(View view) {
    }
}
