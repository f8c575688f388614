/*
 * Binds the dialog_special_coupon layout, whose root must be a FrameLayout. bind checks four ids
 * in a fixed order, passes the views it finds to the constructor, and otherwise throws a
 * NullPointerException naming the first missing id. The constructor stores each view and adds
 * second names for two of them, so six fields point at five distinct views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogSpecialCouponBinding implements ViewBinding
{
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView couponImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Set from the view found under R.id.closeImage. No field carries the name closeImage itself.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Refers to the same ImageView as couponImage.
     */
    @NonNull
    public final ImageView ivIcon;

    public DialogSpecialCouponBinding( @NonNull FrameLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView couponImage, @NonNull ImageView badgeImage, @NonNull ImageView closeImage )
    {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.couponImage = couponImage;
        this.badgeImage = badgeImage;
        this.ivClose = closeImage;
        this.ivIcon = couponImage;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static DialogSpecialCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpecialCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Handing parent to the inflater while not attaching lets layout attributes on the root be
        // resolved against parent's type. Attachment is then left to the attachToParent branch.
        View root = inflater.inflate(R.layout.dialog_special_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpecialCouponBinding bind(@NonNull View rootView) {
        int id;
        // The order of the four lookups decides which id the error reports when several are
        // missing. Only the first absent one, counting from contentLayout, is named.
        missingId: {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.couponImage;
            ImageView couponImage = rootView.findViewById(id);
            if (couponImage == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.closeImage;
            ImageView closeImage = rootView.findViewById(id);
            if (closeImage == null) {
                break missingId;
            }

            // Each found view goes into the constructor in the same order as the lookups.
            // closeImage ends up in the ivClose field.
            return new DialogSpecialCouponBinding((FrameLayout) rootView, contentLayout, couponImage, badgeImage, closeImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
