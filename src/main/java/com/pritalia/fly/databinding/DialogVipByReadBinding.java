package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Final references to the two images of this VIP dialog and its outer frame.
 */
public final class DialogVipByReadBinding implements ViewBinding
{
    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final FrameLayout rootLayout;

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
        // Returns the same frame instance on every call.
        return rootLayout;
    }
}
