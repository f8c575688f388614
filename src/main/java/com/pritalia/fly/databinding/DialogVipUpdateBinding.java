package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.HorizontalSpringLayout;

/**
 * Final references into the VIP update dialog: the banner image, the item list, the title and
 * content texts, and the root frame.
 */
public final class DialogVipUpdateBinding implements ViewBinding
{
    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final RecyclerView itemsRecyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Both TextView fields come from arguments of the same type, so swapping them compiles but
     * binds the wrong text.
     */
    public DialogVipUpdateBinding( @NonNull FrameLayout rootLayout, @NonNull ImageView bannerImage, @NonNull RecyclerView itemsRecyclerView, @NonNull HorizontalSpringLayout springLayout, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView contentText )
    {
        this.rootLayout = rootLayout;
        this.bannerImage = bannerImage;
        this.itemsRecyclerView = itemsRecyclerView;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        // Returns the frame, typed as View to satisfy ViewBinding.
        return rootLayout;
    }
}
