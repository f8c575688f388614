package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_external_ad.xml */
public final class ActivityExternalAdBinding implements ViewBinding {
    /**
     * Root ConstraintLayout holding a single FrameLayout container.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout adFrame;

    /**
     * Both arguments are stored as given. No view is created or checked here.
     */
    public ActivityExternalAdBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout adFrame) {
        this.rootLayout = rootLayout;
        this.adFrame = adFrame;
    }

    /**
     * Returns the ConstraintLayout root, not adFrame.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
