package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Final references for the shelf page: the header, the tab strip and pager, the title text and the
 * content frame, under a frame root.
 */
public final class FragmentShelfBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The two FrameLayouts and the two LinearLayouts are told apart only by argument position.
     */
    public FragmentShelfBinding( @NonNull FrameLayout rootLayout, @NonNull FrameLayout contentContainer, @NonNull LinearLayout headerContainer, @NonNull LinearLayout tabContainer, @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull ViewPager viewPager )
    {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.headerContainer = headerContainer;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }
}
