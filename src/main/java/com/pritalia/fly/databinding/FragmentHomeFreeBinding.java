package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Final references for the free tab: the empty container frame, the spaced list and the spring
 * layout, under a LinearLayout root.
 */
public final class FragmentHomeFreeBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout emptyContainer;

    @NonNull
    public final SpaceRecyclerView listRecyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final LinearLayout rootLayout;

    public FragmentHomeFreeBinding( @NonNull LinearLayout rootLayout, @NonNull FrameLayout emptyContainer, @NonNull SpaceRecyclerView listRecyclerView, @NonNull SpringLayout springLayout )
    {
        this.rootLayout = rootLayout;
        this.emptyContainer = emptyContainer;
        this.listRecyclerView = listRecyclerView;
        this.springLayout = springLayout;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        // Returns the LinearLayout root typed as View.
        return rootLayout;
    }
}
