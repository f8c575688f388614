package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.RoundImageView;

/** Binding for activity_message_details.xml */
public final class ActivityMessageDetailsBinding implements ViewBinding {
    /**
     * Root of the message details tree.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final ImageView moreIcon;

    /**
     * RoundImageView comes from com.melvitix.tools, unlike the plain ImageView icons above it.
     */
    @NonNull
    public final RoundImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView contentText;

    /**
     * nameText, timeText and contentText are three TextViews matched by position only. Swapping
     * them compiles but binds the wrong views.
     */
    public ActivityMessageDetailsBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout contentFrame, @NonNull ImageView backIcon,
            @NonNull ImageView moreIcon, @NonNull RoundImageView avatarImage,
            @NonNull TextView nameText, @NonNull TextView timeText,
            @NonNull TextView contentText) {
        // Each argument is stored once into a final field, with no checks.
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.backIcon = backIcon;
        this.moreIcon = moreIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    /**
     * Returns the RelativeLayout root given first.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
