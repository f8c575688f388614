package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_joint_member.xml */
public final class ActivityJointMemberBinding implements ViewBinding {
    /**
     * Root FrameLayout and the only stored field.
     */
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * Of the two FrameLayout arguments, the first is stored and becomes the root.
     */
    public ActivityJointMemberBinding(@NonNull FrameLayout rootFrame,
            @NonNull FrameLayout spareFrame) {
        this.rootFrame = rootFrame;
    }

    /**
     * Returns rootFrame unchanged.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }
}
