/*
 * Binds the fragment_home_update layout, whose root is a ConstraintLayout. bind requires a
 * RecyclerView under listRecyclerView and a SpringLayout under springLayout, checked in that
 * order. It throws a NullPointerException naming the first absent one. The constructor stores both
 * and repeats them as rv and sl. inflate builds the tree and calls bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class FragmentHomeUpdateBinding implements ViewBinding
{
    @NonNull
    public final RecyclerView listRecyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The same RecyclerView as listRecyclerView.
     */
    @NonNull
    public final RecyclerView rv;

    /**
     * The same SpringLayout as springLayout.
     */
    @NonNull
    public final SpringLayout sl;

    public FragmentHomeUpdateBinding( @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView listRecyclerView, @NonNull SpringLayout springLayout )
    {
        this.rootLayout = rootLayout;
        this.listRecyclerView = listRecyclerView;
        this.springLayout = springLayout;
        this.rv = listRecyclerView;
        this.sl = springLayout;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Because the layout is inflated with attachToRoot false, the returned view is the
        // layout's root, and the attachToParent branch alone decides whether it joins parent.
        View root = inflater.inflate(R.layout.fragment_home_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Two lookups run here. If both ids are absent, only listRecyclerView is named,
            // because the block exits at the first null.
            id = R.id.listRecyclerView;
            RecyclerView listRecyclerView = rootView.findViewById(id);
            if (listRecyclerView == null) {
                break missingId;
            }

            id = R.id.springLayout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout is the last check and fails with a
            // ClassCastException for any other root type.
            return new FragmentHomeUpdateBinding((ConstraintLayout) rootView, listRecyclerView, springLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
