package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Final references into the floating recommendation view: the cover and icon images, the title
 * text, and the root frame.
 */
public final class FloatRecommend1Binding implements ViewBinding
{
    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The two ImageView fields are told apart only by argument position.
     */
    public FloatRecommend1Binding( @NonNull FrameLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView badgeImage, @NonNull ImageView coverImage, @NonNull ImageView iconImage, @NonNull TextView titleText )
    {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        // Returns the constructor's frame, the only container exposed.
        return rootLayout;
    }
}
