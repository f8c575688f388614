package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pritalia.fly.mvvm.view.widget.DragFloatActionView;
import com.pritalia.fly.mvvm.view.widget.MyFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Final references into the home fragment layout: the tab strip and pager, the draggable floating
 * button, the overlay frame, and the header images. All are set once in the constructor.
 */
public final class FragmentHomeBinding implements ViewBinding
{
    @NonNull
    public final DragFloatActionView floatButton;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final MyFrameLayout overlayLayout;

    @NonNull
    public final FrameLayout searchContainer;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView messageImage;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Each argument lands in the field of the same name. Swapping two arguments of the same type,
     * such as the frames or the two images, compiles but binds the wrong view.
     */
    public FragmentHomeBinding( @NonNull FrameLayout rootLayout, @NonNull DragFloatActionView floatButton, @NonNull FrameLayout contentContainer, @NonNull MyFrameLayout overlayLayout, @NonNull FrameLayout searchContainer, @NonNull ImageView avatarImage, @NonNull ImageView messageImage, @NonNull LinearLayout tabContainer, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager )
    {
        this.rootLayout = rootLayout;
        this.floatButton = floatButton;
        this.contentContainer = contentContainer;
        this.overlayLayout = overlayLayout;
        this.searchContainer = searchContainer;
        this.avatarImage = avatarImage;
        this.messageImage = messageImage;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }
}
