package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_privacy_mode.xml */
public final class ActivityPrivacyModeBinding implements ViewBinding {
    /**
     * Root LinearLayout. Only five of the seven constructor arguments become fields.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descText;

    /**
     * ImageView and TextView arguments alternate between stored and unstored ones. checkIcon must
     * be the second ImageView, and titleText and descText the second and third TextView.
     */
    public ActivityPrivacyModeBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout contentFrame, @NonNull ImageView spareIcon,
            @NonNull ImageView checkIcon, @NonNull TextView spareText,
            @NonNull TextView titleText, @NonNull TextView descText) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.checkIcon = checkIcon;
        this.titleText = titleText;
        this.descText = descText;
    }

    /**
     * Returns rootLayout unchanged.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
