/*
 * Gives typed access to the activity_joint_member layout, whose FrameLayout root is its only
 * field.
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

/** Binding for activity_joint_member.xml */
public final class ActivityJointMemberBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootFrame;

    /**
     * spareFrame is the view bind finds under R.id.container. It is accepted but not stored.
     */
    public ActivityJointMemberBinding(@NonNull FrameLayout rootFrame,
            @NonNull FrameLayout spareFrame) {
        this.rootFrame = rootFrame;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootFrame;
    }

    @NonNull
    public static ActivityJointMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJointMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the layout root comes back for bind. A true attachToParent needs a
        // non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_joint_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJointMemberBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bind fails with a message naming R.id.container when no view has that ID, though the
            // binding never keeps the view.
            id = R.id.container;
            FrameLayout spareFrame = rootView.findViewById(id);
            if (spareFrame == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new ActivityJointMemberBinding((FrameLayout) rootView, spareFrame);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
