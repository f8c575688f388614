package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Final references for the interaction messages page. The root itself is a SpringLayout, kept in a
 * separate field from springLayout.
 */
public final class FragmentMessageInteractBinding implements ViewBinding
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
     * The root and springLayout arguments share a type, so swapping them compiles but binds the
     * wrong view.
     */
    public FragmentMessageInteractBinding( @NonNull SpringLayout rootLayout, @NonNull LinearLayout listContainer, @NonNull RecyclerView listRecyclerView, @NonNull SpringLayout springLayout )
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
        // Returns the SpringLayout root typed as View.
        return rootLayout;
    }
}
