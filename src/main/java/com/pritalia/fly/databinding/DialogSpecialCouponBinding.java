package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Final references into the special coupon dialog: the content container, the coupon and badge
 * images, and the outer frame.
 */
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
     * All parameters are non-null by annotation. The fields are final, so they cannot be repointed
     * after this.
     */
    public DialogSpecialCouponBinding( @NonNull FrameLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView couponImage, @NonNull ImageView badgeImage, @NonNull ImageView closeImage )
    {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.couponImage = couponImage;
        this.badgeImage = badgeImage;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }
}
