/*
 * Gives typed access to the activity_free layout under a LinearLayout root. bind requires three
 * child views by ID and throws on the first missing one; the constructor keeps two of them plus
 * the root.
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

/** Binding for activity_free.xml */
public final class ActivityFreeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Holds the FrameLayout found under R.id.banner_frame2, not the one under R.id.fl.
     */
    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView ivClose;

    /**
     * spareFrame, the view under R.id.fl, is accepted but stored in no field.
     */
    public ActivityFreeBinding(@NonNull LinearLayout rootLayout, @NonNull FrameLayout contentFrame,
            @NonNull FrameLayout spareFrame, @NonNull ImageView ivClose) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.ivClose = ivClose;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so inflate returns the layout root. Attaching with a null parent makes
        // addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_free, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFreeBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id still set to the failed ID, so the
        // message names it, for example one ending in id/iv_close.
        missingId: {
            id = R.id.banner_frame2;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.fl;
            FrameLayout spareFrame = rootView.findViewById(id);
            if (spareFrame == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityFreeBinding((LinearLayout) rootView, contentFrame, spareFrame, ivClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
