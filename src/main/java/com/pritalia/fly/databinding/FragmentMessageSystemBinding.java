package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Final references for the system messages page, with the same fields and root type as the
 * interaction messages binding.
 */
public final class FragmentMessageSystemBinding implements ViewBinding
{
    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final SpringLayout rootLayout;

    /**
     * The root and springLayout arguments are told apart only by position, since both are
     * SpringLayouts.
     */
    public FragmentMessageSystemBinding( @NonNull SpringLayout rootLayout, @NonNull LinearLayout listContainer, @NonNull RecyclerView listRecyclerView, @NonNull SpringLayout springLayout )
    {
        this.rootLayout = rootLayout;
        this.listContainer = listContainer;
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
