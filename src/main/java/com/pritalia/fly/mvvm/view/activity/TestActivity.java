/*
 * Bare screen that only inflates ActivityTestBinding as its content. Its view setup, listener
 * binding and click handling are all empty, so it shows the layout with no behavior.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.databinding.ActivityTestBinding;
import com.melvitix.tools.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TestActivity extends BaseActivity {
    @Override
    public ViewBinding inflateBinding() {
        // The null check throws if inflation returns null, so BaseActivity always receives a
        // binding.
        ActivityTestBinding inflate = ActivityTestBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "ActivityTestBinding.inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void bindListeners() {
    }
}
