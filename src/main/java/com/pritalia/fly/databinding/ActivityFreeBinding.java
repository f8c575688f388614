package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_free.xml */
public final class ActivityFreeBinding implements ViewBinding {
    /**
     * Root LinearLayout. Only three of the four constructor arguments are kept as fields.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView bannerImage;

    /**
     * Both FrameLayout arguments have the same type. The first one becomes contentFrame.
     */
    public ActivityFreeBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout contentFrame,
            @NonNull FrameLayout spareFrame, @NonNull ImageView bannerImage) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.bannerImage = bannerImage;
    }

    /**
     * Returns rootLayout, the first argument.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
