/*
 * Binds the fragment_home layout. bind requires nine views under a FrameLayout root, in a fixed
 * order, and throws a NullPointerException naming the first one missing. The constructor stores
 * the nine views and gives three of them second names: dragView, flContent and vp. It then
 * searches the root for five more ids that bind never checks. inflate builds the tree and
 * delegates to bind.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pritalia.fly.mvvm.view.widget.DragFloatActionView;
import com.pritalia.fly.mvvm.view.widget.MyFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Twenty fields cover fifteen distinct views, because three aliases repeat views that bind
 * supplies. The five constructor-only lookups may also be null when their ids are absent.
 */
public final class FragmentHomeBinding implements ViewBinding
{
    @NonNull
    public final DragFloatActionView floatButton;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final MyFrameLayout overlayLayout;

    @NonNull
    public final FrameLayout searchContainer;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView messageImage;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * The same DragFloatActionView as floatButton.
     */
    @NonNull
    public final DragFloatActionView dragView;

    /**
     * fl, flTop, ivCategory, ivSearch and llTeenager are not verified by bind. Each holds whatever
     * rootLayout.findViewById returns for its id, which is null when no view in the tree has that
     * id.
     */
    @NonNull
    public final FrameLayout fl;

    /**
     * The same MyFrameLayout as overlayLayout.
     */
    @NonNull
    public final MyFrameLayout flContent;

    @NonNull
    public final FrameLayout flTop;

    @NonNull
    public final ImageView ivCategory;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout llTeenager;

    /**
     * The same ViewPager as viewPager.
     */
    @NonNull
    public final ViewPager vp;

    public FragmentHomeBinding( @NonNull FrameLayout rootLayout, @NonNull DragFloatActionView floatButton, @NonNull FrameLayout contentContainer, @NonNull MyFrameLayout overlayLayout, @NonNull FrameLayout searchContainer, @NonNull ImageView avatarImage, @NonNull ImageView messageImage, @NonNull LinearLayout tabContainer, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager )
    {
        this.rootLayout = rootLayout;
        this.floatButton = floatButton;
        this.contentContainer = contentContainer;
        this.overlayLayout = overlayLayout;
        this.searchContainer = searchContainer;
        this.avatarImage = avatarImage;
        this.messageImage = messageImage;
        this.tabContainer = tabContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.dragView = floatButton;
        // These lookups search the whole tree under rootLayout after the nine verified views are
        // stored. The result depends only on the ids present, not on anything bind did.
        this.fl = rootLayout.findViewById(R.id.fl);
        this.flContent = overlayLayout;
        this.flTop = rootLayout.findViewById(R.id.flTop);
        this.ivCategory = rootLayout.findViewById(R.id.ivCategory);
        this.ivSearch = rootLayout.findViewById(R.id.ivSearch);
        this.llTeenager = rootLayout.findViewById(R.id.llTeenager);
        this.vp = viewPager;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        return rootLayout;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a non-null parent and attachToParent false, the view gets layout params from parent
        // but stays detached. That is the usual form when a fragment returns the view for its
        // container to add.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // The nine lookups run in declaration order, from floatButton through viewPager. For
        // example, a layout with every id except tabLayout fails with id equal to R.id.tabLayout,
        // and the message ends in id/tabLayout.
        missingId: {
            id = R.id.floatButton;
            DragFloatActionView floatButton = rootView.findViewById(id);
            if (floatButton == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            FrameLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.overlayLayout;
            MyFrameLayout overlayLayout = rootView.findViewById(id);
            if (overlayLayout == null) {
                break missingId;
            }

            id = R.id.searchContainer;
            FrameLayout searchContainer = rootView.findViewById(id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            ImageView avatarImage = rootView.findViewById(id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.messageImage;
            ImageView messageImage = rootView.findViewById(id);
            if (messageImage == null) {
                break missingId;
            }

            id = R.id.tabContainer;
            LinearLayout tabContainer = rootView.findViewById(id);
            if (tabContainer == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // This line runs only once all nine lookups have returned non-null. The FrameLayout
            // cast is the last check on the layout.
            return new FragmentHomeBinding((FrameLayout) rootView, floatButton, contentContainer, overlayLayout, searchContainer, avatarImage, messageImage, tabContainer, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
