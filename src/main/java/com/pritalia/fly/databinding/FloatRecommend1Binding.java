/*
 * Binds the float_recommend1 layout. bind requires five ids under a FrameLayout root and passes
 * the views to the constructor, or throws a NullPointerException naming the first absent id. The
 * constructor keeps the root, three views and ivIc as a second name for iconImage. The container
 * and background image are checked but not stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FloatRecommend1Binding implements ViewBinding
{
    /**
     * Holds the view that bind finds under R.id.iv_close.
     */
    @NonNull
    public final ImageView coverImage;

    /**
     * Found under R.id.iv_ic. ivIc refers to the same ImageView.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * Holds the view that bind finds under R.id.tv_btn.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView ivIc;

    /**
     * contentLayout (R.id.cl) and badgeImage (R.id.iv_bg) must exist for bind to succeed, but they
     * are dropped here.
     */
    public FloatRecommend1Binding( @NonNull FrameLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView badgeImage, @NonNull ImageView coverImage, @NonNull ImageView iconImage, @NonNull TextView titleText )
    {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.ivIc = iconImage;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static FloatRecommend1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatRecommend1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.float_recommend1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FloatRecommend1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // contentLayout is looked up first, so a layout missing cl and any later id reports
            // cl.
            id = R.id.cl;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView coverImage = rootView.findViewById(id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.iv_ic;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tv_btn;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new FloatRecommend1Binding((FrameLayout) rootView, contentLayout, badgeImage, coverImage, iconImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
