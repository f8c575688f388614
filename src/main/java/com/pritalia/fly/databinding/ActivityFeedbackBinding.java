package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_feedback.xml */
public final class ActivityFeedbackBinding implements ViewBinding {
    /**
     * Root of the feedback tree. The two inputs and the texts below are its descendants.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final EditText contactInput;

    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final ImageView addImageIcon;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView countText;

    /**
     * contentInput and contactInput are both EditText. The first EditText argument becomes
     * contentInput, so their order must not be swapped.
     */
    public ActivityFeedbackBinding(@NonNull LinearLayout rootLayout,
            @NonNull EditText contentInput, @NonNull EditText contactInput,
            @NonNull FrameLayout imageFrame, @NonNull ImageView addImageIcon,
            @NonNull TextView submitText, @NonNull TextView countText) {
        this.rootLayout = rootLayout;
        this.contentInput = contentInput;
        this.contactInput = contactInput;
        this.imageFrame = imageFrame;
        this.addImageIcon = addImageIcon;
        // submitText and countText are likewise both TextView and are bound by position alone.
        this.submitText = submitText;
        this.countText = countText;
    }

    /**
     * Returns the LinearLayout root given first.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
