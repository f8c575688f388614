package com.pritalia.fly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Final references for the update tab: a list and a spring layout, with no banner, unlike the
 * sibling home tabs.
 */
public final class FragmentHomeUpdateBinding implements ViewBinding
{
    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentHomeUpdateBinding( @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView listRecyclerView, @NonNull SpringLayout springLayout )
    {
        this.rootLayout = rootLayout;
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
