package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_category.xml */
public final class ActivityCategoryBinding implements ViewBinding {
    /**
     * Root of the inflated tree. getRoot() hands back this same instance, so it is what the
     * activity should pass to setContentView.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView iconView;

    /**
     * Arguments are matched by position and type. Several share a type, so swapping two
     * FrameLayout arguments compiles but binds the wrong views.
     */
    public ActivityCategoryBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout contentFrame, @NonNull FrameLayout spareFrame, @NonNull ImageView iconView) {
        // No null check is made here, and @NonNull is only an annotation. A null argument is
        // stored as given.
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.iconView = iconView;
    }

    /**
     * Always returns the first constructor argument. The binding itself never replaces the root.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
