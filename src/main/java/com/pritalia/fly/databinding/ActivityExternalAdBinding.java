/*
 * Gives typed access to the activity_external_ad layout: a ConstraintLayout root and the one
 * FrameLayout that bind requires under R.id.adFrame.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_external_ad.xml */
public final class ActivityExternalAdBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout adFrame;

    public ActivityExternalAdBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout adFrame) {
        this.rootLayout = rootLayout;
        this.adFrame = adFrame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityExternalAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExternalAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the layout's root comes back for bind. With attachToParent true,
        // parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_external_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityExternalAdBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the labeled block either returns the binding or breaks to the
        // throw, whose message then names R.id.adFrame.
        missingId: {
            id = R.id.adFrame;
            FrameLayout adFrame = rootView.findViewById(id);
            if (adFrame == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActivityExternalAdBinding((ConstraintLayout) rootView, adFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
