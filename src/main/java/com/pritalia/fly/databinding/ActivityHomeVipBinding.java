/*
 * Gives typed access to the activity_home_vip layout, whose FrameLayout root is its only field.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_home_vip.xml */
public final class ActivityHomeVipBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * spareFrame is the view bind finds under R.id.fl. It is accepted but not stored.
     */
    public ActivityHomeVipBinding(@NonNull FrameLayout rootFrame, @NonNull FrameLayout spareFrame) {
        this.rootFrame = rootFrame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static ActivityHomeVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHomeVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_home_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHomeVipBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only check. bind fails, with a message naming R.id.fl, when the layout
            // has no view under that ID, even though no field keeps that view.
            id = R.id.fl;
            FrameLayout spareFrame = rootView.findViewById(id);
            if (spareFrame == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new ActivityHomeVipBinding((FrameLayout) rootView, spareFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
