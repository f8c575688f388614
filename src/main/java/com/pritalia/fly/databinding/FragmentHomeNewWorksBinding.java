package com.pritalia.fly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Final references for the new works tab. Its fields and types match those of the hot and
 * recommend tab bindings.
 */
public final class FragmentHomeNewWorksBinding implements ViewBinding
{
    @NonNull
    public final BannerBackdropView backdropBanner;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentHomeNewWorksBinding( @NonNull ConstraintLayout rootLayout, @NonNull BannerBackdropView backdropBanner, @NonNull RecyclerView listRecyclerView, @NonNull SpringLayout springLayout )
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
        // Returns the ConstraintLayout root typed as View.
        return rootLayout;
    }
}
