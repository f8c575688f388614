package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Final references to the title and action texts of the shelf clear-all dialog, plus its root
 * frame.
 */
public final class DialogShelfClearAllBinding implements ViewBinding
{
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final FrameLayout rootLayout;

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
        // Returns the constructor's frame unchanged, never a child view.
        return rootLayout;
    }
}
