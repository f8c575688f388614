/*
 * Binds the fragment_shelf layout, whose root is a FrameLayout. bind requires six views in a fixed
 * order and throws a NullPointerException naming the first one absent. The constructor stores them
 * and adds tvEdit and vp as second names for the text view and the ViewPager. It also looks up
 * flTop, llContent and llTeenager beneath the root, and bind never verifies those three. inflate
 * builds the tree and calls bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentShelfBinding implements ViewBinding
{
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Holds the view that bind finds under R.id.tv_edit. tvEdit refers to the same TextView.
     */
    @NonNull
    public final TextView titleText;

    /**
     * The same ViewPager as vp.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * flTop, llContent and llTeenager are not verified by bind. Each is whatever
     * rootLayout.findViewById returns for its id, which is null when the id is missing from the
     * tree.
     */
    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llTeenager;

    /**
     * The same TextView as titleText.
     */
    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final ViewPager vp;

    public FragmentShelfBinding( @NonNull FrameLayout rootLayout, @NonNull FrameLayout contentContainer, @NonNull LinearLayout headerContainer, @NonNull LinearLayout tabContainer, @NonNull TabLayout tabLayout, @NonNull TextView titleText, @NonNull ViewPager viewPager )
    {
        this.rootLayout = rootLayout;
        this.contentContainer = contentContainer;
        this.headerContainer = headerContainer;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewPager = viewPager;
        // These lookups run after the six verified views are stored. They search the whole tree
        // under rootLayout.
        this.flTop = rootLayout.findViewById(R.id.flTop);
        this.llContent = rootLayout.findViewById(R.id.llContent);
        this.llTeenager = rootLayout.findViewById(R.id.llTeenager);
        this.tvEdit = titleText;
        this.vp = viewPager;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static FragmentShelfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent gives the inflated root its layout params without attaching it. Attaching happens
        // only in the branch below.
        View root = inflater.inflate(R.layout.fragment_shelf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShelfBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in order: contentContainer, headerContainer, tabContainer, tabLayout,
            // tv_edit, viewPager. For example, if only viewPager is missing, id equals
            // R.id.viewPager at the break and the message ends in id/viewPager.
            id = R.id.contentContainer;
            FrameLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.headerContainer;
            LinearLayout headerContainer = rootView.findViewById(id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.tabContainer;
            LinearLayout tabContainer = rootView.findViewById(id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // A view under R.id.tabLayout must be a TabLayout. Any other type fails the cast with
            // a ClassCastException.
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The root cast to FrameLayout runs after all six views are found.
            return new FragmentShelfBinding((FrameLayout) rootView, contentContainer, headerContainer, tabContainer, tabLayout, titleText, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
