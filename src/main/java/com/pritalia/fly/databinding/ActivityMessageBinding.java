package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Binding for activity_message.xml */
public final class ActivityMessageBinding implements ViewBinding {
    /**
     * Root RelativeLayout for the message screen.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final LinearLayout tabContainer;

    /**
     * TabLayout is from Material Components and ViewPager from androidx. This binding does not
     * connect the two.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager messagePager;

    /**
     * Six positional arguments, all with distinct types apart from the layouts. The order must
     * match the field mapping below.
     */
    public ActivityMessageBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout contentFrame, @NonNull ImageView emptyIcon,
            @NonNull LinearLayout tabContainer, @NonNull TabLayout tabLayout,
            @NonNull ViewPager messagePager) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.emptyIcon = emptyIcon;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.messagePager = messagePager;
    }

    /**
     * Returns rootLayout, the first argument.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
