/*
 * Binds the fragment_home_hot_v1 layout, whose root is a ConstraintLayout. bind requires a
 * BannerBackdropView, a RecyclerView and a SpringLayout, checked in that order. It throws a
 * NullPointerException naming the first missing id, or builds the binding. The constructor stores
 * them and gives the banner and list the short names bbv and rv. inflate expands the layout and
 * delegates to bind.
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

import com.melvitix.tools.widget.banner.BannerBackdropView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class FragmentHomeHotV1Binding implements ViewBinding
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
     * The same BannerBackdropView as backdropBanner, found under R.id.backdropBanner.
     */
    @NonNull
    public final BannerBackdropView bbv;

    /**
     * The same RecyclerView as listRecyclerView.
     */
    @NonNull
    public final RecyclerView rv;

    public FragmentHomeHotV1Binding( @NonNull ConstraintLayout rootLayout, @NonNull BannerBackdropView backdropBanner, @NonNull RecyclerView listRecyclerView, @NonNull SpringLayout springLayout )
    {
        this.rootLayout = rootLayout;
        this.backdropBanner = backdropBanner;
        this.listRecyclerView = listRecyclerView;
        this.springLayout = springLayout;
        this.bbv = backdropBanner;
        this.rv = listRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeHotV1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeHotV1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly. When attachToParent is true, addView on parent does
        // the attaching, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_home_hot_v1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeHotV1Binding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break happens it holds the id whose
        // findViewById returned null. That is what the message reports.
        missingId: {
            id = R.id.backdropBanner;
            BannerBackdropView backdropBanner = rootView.findViewById(id);
            if (backdropBanner == null) {
                break missingId;
            }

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

            // The ConstraintLayout cast applies to the root passed in. bind on a view from a
            // layout with another root type throws a ClassCastException here.
            return new FragmentHomeHotV1Binding((ConstraintLayout) rootView, backdropBanner, listRecyclerView, springLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
