package com.pritalia.fly.databinding;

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
     * Outer root. contentLayout is a separate ConstraintLayout nested inside it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * BottomNavigationBar, CouponFloatView and OpenBookView are app widgets. Their field types
     * must match the constructor signature.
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
    public final ConstraintLayout contentLayout;

    /**
     * The FrameLayout argument has no matching field. The remaining arguments map to fields in
     * declaration order.
     */
    public ActivityMainBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull BottomNavigationBar bottomNav, @NonNull FrameLayout spareFrame,
            @NonNull CouponFloatView couponView, @NonNull ImageView menuIcon,
            @NonNull OpenBookView openBookView, @NonNull ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.bottomNav = bottomNav;
        this.couponView = couponView;
        this.menuIcon = menuIcon;
        this.openBookView = openBookView;
        this.contentLayout = contentLayout;
    }

    /**
     * Returns the outer rootLayout, not contentLayout.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
