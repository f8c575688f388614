package com.pritalia.fly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Final references for the recommend tab: the backdrop banner, the list and the spring layout,
 * under a ConstraintLayout root.
 */
public final class FragmentHomeRecommendV1Binding implements ViewBinding
{
    @NonNull
    public final BannerBackdropView backdropBanner;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Takes the same argument order as the hot and new works bindings, so all three are built the
     * same way.
     */
    public FragmentHomeRecommendV1Binding( @NonNull ConstraintLayout rootLayout, @NonNull BannerBackdropView backdropBanner, @NonNull RecyclerView listRecyclerView, @NonNull SpringLayout springLayout )
    {
        this.rootLayout = rootLayout;
        this.backdropBanner = backdropBanner;
        this.listRecyclerView = listRecyclerView;
        this.springLayout = springLayout;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }
}
