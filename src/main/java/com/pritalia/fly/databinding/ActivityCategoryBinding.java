/*
 * Gives typed access to the views of the activity_category layout. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by ID in a fixed order and stops
 * at the first one not found. Only when all are present does it call the constructor, which copies
 * the views into final fields.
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

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_category.xml */
public final class ActivityCategoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final FrameLayout fl;

    /**
     * spareFrame is accepted but kept in no field, so the only effect of the R.id.spare_frame
     * lookup is that bind fails when that view is absent.
     */
    public ActivityCategoryBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout contentFrame, @NonNull FrameLayout spareFrame, @NonNull ImageView iconView) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.iconView = iconView;
        // fl is the same FrameLayout as contentFrame, the view bind found under R.id.fl, so a
        // change made through either name affects one view.
        this.fl = contentFrame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoryBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, past the return, while id still holds the ID
        // that failed. With back_icon absent, for example, the message names back_icon.
        missingId: {
            id = R.id.fl;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.spare_frame;
            FrameLayout spareFrame = rootView.findViewById(id);
            if (spareFrame == null) {
                break missingId;
            }

            id = R.id.back_icon;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            return new ActivityCategoryBinding((LinearLayout) rootView, contentFrame, spareFrame, iconView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
