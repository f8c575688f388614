/*
 * Binds the dialog_shelf_clear_all layout. bind looks up six ids in a fixed order and stops at the
 * first one that is absent, throwing an exception that names it. Otherwise it passes all six views
 * and the FrameLayout root to the constructor. The constructor keeps only the root and two text
 * views, so the other four lookups only confirm that those views are present.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogShelfClearAllBinding implements ViewBinding
{
    /**
     * Holds the view that bind finds under R.id.tv_desc.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Holds the view that bind finds under R.id.tv_title.
     */
    @NonNull
    public final TextView actionText;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * cancelText, closeImage, messageText and dividerView are accepted but never stored. Code that
     * needs them has to search getRoot() again.
     */
    public DialogShelfClearAllBinding( @NonNull FrameLayout rootLayout, @NonNull TextView cancelText, @NonNull ImageView closeImage, @NonNull TextView messageText, @NonNull TextView titleText, @NonNull TextView actionText, @NonNull View dividerView )
    {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static DialogShelfClearAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShelfClearAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_shelf_clear_all, parent, false);
        // Only this branch uses parent directly, so calling with attachToParent true and a null
        // parent ends in a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShelfClearAllBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labeled block, skipping the constructor call and
        // leaving id at the lookup that failed. For example, if bgMask and iv_image are found but
        // title is not, id equals R.id.title at the break and the message ends in id/title.
        missingId: {
            id = R.id.bgMask;
            TextView cancelText = rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.v_close;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // The cast to FrameLayout runs only after all six lookups succeed, so a layout with
            // the wrong root type and a missing id reports the missing id first.
            return new DialogShelfClearAllBinding((FrameLayout) rootView, cancelText, closeImage, messageText, titleText, actionText, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
