package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.BannerVip;
import com.melvitix.tools.widget.banner.IndicatorView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Final references for the VIP home tab: a banner with its indicator, an icon, a list, and the
 * spring and scroll views, under a frame root.
 */
public final class FragmentHomeVipBinding implements ViewBinding
{
    @NonNull
    public final BannerVip bannerView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final SpringScrollView scrollView;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Arguments bind to fields by position. The banner and the indicator are separate fields, and
     * nothing here links them to each other.
     */
    public FragmentHomeVipBinding( @NonNull FrameLayout rootLayout, @NonNull View placeholderView, @NonNull BannerVip bannerView, @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage, @NonNull IndicatorView indicatorView, @NonNull RecyclerView listRecyclerView, @NonNull SpringLayout springLayout, @NonNull SpringScrollView scrollView )
    {
        this.rootLayout = rootLayout;
        this.bannerView = bannerView;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.indicatorView = indicatorView;
        this.listRecyclerView = listRecyclerView;
        this.springLayout = springLayout;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }
}
