package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_home_vip.xml */
public final class ActivityHomeVipBinding implements ViewBinding {
    /**
     * The root frame is also the only field kept.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Both arguments are FrameLayout. Only the first is stored and returned as the root.
     */
    public ActivityHomeVipBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout spareFrame) {
        this.rootFrame = rootFrame;
    }

    /**
     * Returns rootFrame, the first constructor argument.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }
}
