/*
 * Gives typed access to the activity_message layout under a RelativeLayout root; its five required
 * children include a Material TabLayout and an androidx ViewPager. bind checks each ID in order
 * and throws on the first missing one. The constructor stores all five with no aliases.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Binding for activity_message.xml */
public final class ActivityMessageBinding implements ViewBinding {
    /**
     * The object bind got as rootView, cast to RelativeLayout; getRoot returns it.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final LinearLayout tabContainer;

    /**
     * From R.id.tabLayout, typed as com.google.android.material.tabs.TabLayout.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * From R.id.messagePager; this is the androidx.viewpager ViewPager, not ViewPager2.
     */
    @NonNull
    public final ViewPager messagePager;

    public ActivityMessageBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout contentFrame, @NonNull ImageView emptyIcon,
            @NonNull LinearLayout tabContainer, @NonNull TabLayout tabLayout,
            @NonNull ViewPager messagePager) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.emptyIcon = emptyIcon;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.messagePager = messagePager;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // com.pritalia.fly.R is written out in full here rather than imported. attachToRoot stays
        // false so inflate returns the layout root, and attaching with a null parent makes addView
        // throw a NullPointerException.
        View root = inflater.inflate(com.pritalia.fly.R.layout.activity_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup and breaks on null, skipping the return, so id then
        // names the missing view in the message below.
        missingId: {
            id = com.pritalia.fly.R.id.contentFrame;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = com.pritalia.fly.R.id.emptyIcon;
            ImageView emptyIcon = rootView.findViewById(id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = com.pritalia.fly.R.id.tabContainer;
            LinearLayout tabContainer = rootView.findViewById(id);
            if (tabContainer == null) {
                break missingId;
            }

            id = com.pritalia.fly.R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = com.pritalia.fly.R.id.messagePager;
            ViewPager messagePager = rootView.findViewById(id);
            if (messagePager == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ActivityMessageBinding((RelativeLayout) rootView, contentFrame, emptyIcon,
                    tabContainer, tabLayout, messagePager);
        }
        // With R.id.tabContainer absent, for example, the message ends in id/tabContainer and the
        // later IDs are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
