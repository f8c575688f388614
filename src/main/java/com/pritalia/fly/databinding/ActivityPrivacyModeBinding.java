/*
 * Gives typed access to the activity_privacy_mode layout under a LinearLayout root. bind requires
 * six child views by ID and throws on the first missing one. The constructor stores all six,
 * though some only under a second name: the views passed as spareIcon and spareText are kept
 * solely as closeIcon and tvOpen.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_privacy_mode.xml */
public final class ActivityPrivacyModeBinding implements ViewBinding {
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
     * Holds the view found under R.id.closeIcon, which reaches the constructor as spareIcon.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * The same object as contentFrame, found under R.id.fl.
     */
    @NonNull
    public final FrameLayout fl;

    /**
     * Holds the view found under R.id.tv_open, passed in as spareText.
     */
    @NonNull
    public final TextView tvOpen;

    /**
     * The same object as titleText, found under R.id.tvTitle.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Two ImageViews and three TextViews are matched by position only. Swapping spareIcon with
     * checkIcon, or any two of spareText, titleText and descText, in bind's call compiles but
     * crosses the fields.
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
        this.closeIcon = spareIcon;
        this.fl = contentFrame;
        this.tvOpen = spareText;
        this.tvTitle = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPrivacyModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the layout root comes back for bind. Attaching with a null parent
        // makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_privacy_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyModeBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id and breaks on null, and the throw below then names that ID, for
        // example one ending in id/descText.
        missingId: {
            id = R.id.fl;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            ImageView spareIcon = rootView.findViewById(id);
            if (spareIcon == null) {
                break missingId;
            }

            id = R.id.checkIcon;
            ImageView checkIcon = rootView.findViewById(id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView spareText = rootView.findViewById(id);
            if (spareText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.descText;
            TextView descText = rootView.findViewById(id);
            if (descText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityPrivacyModeBinding((LinearLayout) rootView, contentFrame, spareIcon, checkIcon, spareText, titleText, descText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
