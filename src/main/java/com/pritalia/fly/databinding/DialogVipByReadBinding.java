/*
 * Binds the dialog_vip_by_read layout, whose FrameLayout root holds three required images. bind
 * checks them in order and builds the binding, or throws a NullPointerException naming the first
 * missing id. The constructor keeps the root and two of the images. inflate creates the tree and
 * then calls bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogVipByReadBinding implements ViewBinding
{
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * decorImage, found under R.id.decor_image, has to be present for bind to succeed, but it is
     * not kept in any field.
     */
    public DialogVipByReadBinding( @NonNull FrameLayout rootLayout, @NonNull ImageView decorImage, @NonNull ImageView firstImage, @NonNull ImageView secondImage )
    {
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static DialogVipByReadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVipByReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_vip_by_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVipByReadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Being first in the order, a layout missing both decor_image and first_image reports
            // only decor_image.
            id = R.id.decor_image;
            ImageView decorImage = rootView.findViewById(id);
            if (decorImage == null) {
                break missingId;
            }

            id = R.id.first_image;
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            // rootView becomes rootLayout through a cast, which throws a ClassCastException when
            // the layout's root is not a FrameLayout.
            return new DialogVipByReadBinding((FrameLayout) rootView, decorImage, firstImage, secondImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
