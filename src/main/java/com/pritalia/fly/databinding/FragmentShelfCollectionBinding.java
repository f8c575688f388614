package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

/**
 * Final references for the shelf collection page, rooted in a RelativeLayout: two banners, two
 * cards, several images, texts and containers, a scroll view, a spaced list, a grid and a spring
 * layout.
 */
public final class FragmentShelfCollectionBinding implements ViewBinding
{
    @NonNull
    public final Banner topBanner;

    @NonNull
    public final Banner bottomBanner;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final LinearLayout firstContainer;

    @NonNull
    public final LinearLayout secondContainer;

    @NonNull
    public final LinearLayout thirdContainer;

    @NonNull
    public final LinearLayout fourthContainer;

    @NonNull
    public final SpringScrollView scrollView;

    @NonNull
    public final SpaceRecyclerView listRecyclerView;

    @NonNull
    public final RecyclerView gridRecyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Many arguments share a type, with four each of LinearLayout, ImageView and TextView. Binding
     * is by position, so callers must keep this exact order. thirdImage comes last, after the
     * texts.
     */
    public FragmentShelfCollectionBinding( @NonNull RelativeLayout rootLayout, @NonNull Banner topBanner, @NonNull Banner bottomBanner, @NonNull CardView firstCard, @NonNull CardView secondCard, @NonNull ImageView firstImage, @NonNull ImageView placeholderImage, @NonNull ImageView secondImage, @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer, @NonNull LinearLayout thirdContainer, @NonNull LinearLayout fourthContainer, @NonNull SpringScrollView scrollView, @NonNull SpaceRecyclerView listRecyclerView, @NonNull RecyclerView gridRecyclerView, @NonNull SpringLayout springLayout, @NonNull TextView headerText, @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull ImageView thirdImage )
    {
        this.rootLayout = rootLayout;
        this.topBanner = topBanner;
        this.bottomBanner = bottomBanner;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.fourthContainer = fourthContainer;
        this.scrollView = scrollView;
        this.listRecyclerView = listRecyclerView;
        this.gridRecyclerView = gridRecyclerView;
        this.springLayout = springLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.thirdImage = thirdImage;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        // Returns the RelativeLayout root typed as View.
        return rootLayout;
    }
}
