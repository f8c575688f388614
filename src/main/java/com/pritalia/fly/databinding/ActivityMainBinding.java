/*
 * Gives typed access to the activity_main layout under a ConstraintLayout root. bind finds six
 * child views by ID in order and throws on the first missing one. The constructor keeps five of
 * them, adds second names for three views, and drops the view from R.id.spareFrame.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.pritalia.fly.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.BottomNavigationBar;
import com.pritalia.fly.mvvm.view.widget.CouponFloatView;
import com.pritalia.fly.mvvm.view.widget.OpenBookView;

/** Binding for activity_main.xml */
public final class ActivityMainBinding implements ViewBinding {
    /**
     * Outer root. contentLayout is a separate FrameLayout nested inside it, which holds the tabs.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * BottomNavigationBar, CouponFloatView and OpenBookView are the app's own widgets from
     * mvvm.view.widget.
     */
    @NonNull
    public final BottomNavigationBar bottomNav;

    @NonNull
    public final CouponFloatView couponView;

    @NonNull
    public final ImageView menuIcon;

    @NonNull
    public final OpenBookView openBookView;

    @NonNull
    public final FrameLayout contentLayout;

    /**
     * The same object as couponView, the view under R.id.couponView.
     */
    @NonNull
    public final CouponFloatView floatCoupon;

    /**
     * The same object as menuIcon, the view under R.id.menuIcon.
     */
    @NonNull
    public final ImageView ivTemp;

    /** The root under the name MainActivity uses. */
    @NonNull
    public final ConstraintLayout rl;

    /**
     * spareFrame sits between bottomNav and couponView in the arguments and is not stored.
     * spareFrame and contentLayout are both FrameLayouts, so swapping them in bind's call compiles
     * but puts the wrong view in contentLayout.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull BottomNavigationBar bottomNav, @NonNull FrameLayout spareFrame,
            @NonNull CouponFloatView couponView, @NonNull ImageView menuIcon,
            @NonNull OpenBookView openBookView, @NonNull FrameLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.couponView = couponView;
        this.menuIcon = menuIcon;
        this.openBookView = openBookView;
        this.contentLayout = contentLayout;
        this.floatCoupon = couponView;
        this.ivTemp = menuIcon;
        this.rl = rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the layout root is returned for bind. Attaching with a null parent
        // makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its ID, then breaks on null. The throw after the block names that ID,
        // for example one ending in id/openBookView when that view is missing.
        missingId: {
            id = R.id.bottomNav;
            BottomNavigationBar bottomNav = rootView.findViewById(id);
            if (bottomNav == null) {
                break missingId;
            }

            // R.id.spareFrame must exist for bind to succeed, though the binding keeps no field
            // for it.
            id = R.id.spareFrame;
            FrameLayout spareFrame = rootView.findViewById(id);
            if (spareFrame == null) {
                break missingId;
            }

            id = R.id.couponView;
            CouponFloatView couponView = rootView.findViewById(id);
            if (couponView == null) {
                break missingId;
            }

            id = R.id.menuIcon;
            ImageView menuIcon = rootView.findViewById(id);
            if (menuIcon == null) {
                break missingId;
            }

            id = R.id.openBookView;
            OpenBookView openBookView = rootView.findViewById(id);
            if (openBookView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            FrameLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ActivityMainBinding((ConstraintLayout) rootView, bottomNav, spareFrame, couponView, menuIcon, openBookView, contentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
