package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Final references to the title and message texts of the unfavorite dialog and its root frame.
 */
public final class DialogUnfavoriteBinding implements ViewBinding
{
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final FrameLayout rootLayout;

    public DialogUnfavoriteBinding( @NonNull FrameLayout rootLayout, @NonNull TextView cancelText, @NonNull ImageView iconImage, @NonNull TextView footerText, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull View dividerView )
    {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        // Always returns the constructor's frame, so the same instance comes back for the
        // binding's whole life.
        return rootLayout;
    }
}
