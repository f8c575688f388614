package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/**
 * Final references into the home category page. Its root is a LinearLayout rather than a frame, so
 * the concrete type behind getRoot differs from the dialog bindings.
 */
public final class FragmentHomeCategoryBinding implements ViewBinding
{
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout headerContainer;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final SpaceRecyclerView categoryRecyclerView;

    @NonNull
    public final RecyclerView firstRecyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final RecyclerView thirdRecyclerView;

    @NonNull
    public final RecyclerView fourthRecyclerView;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The four RecyclerView arguments and the two LinearLayout containers share types. They map to
     * fields only by position, so the order must match the field names or the wrong list gets
     * bound.
     */
    public FragmentHomeCategoryBinding( @NonNull LinearLayout rootLayout, @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout headerContainer, @NonNull ImageView iconImage, @NonNull LinearLayout topContainer, @NonNull LinearLayout bottomContainer, @NonNull SpaceRecyclerView categoryRecyclerView, @NonNull RecyclerView firstRecyclerView, @NonNull RecyclerView secondRecyclerView, @NonNull RecyclerView thirdRecyclerView, @NonNull RecyclerView fourthRecyclerView, @NonNull SpringLayout springLayout, @NonNull TextView titleText )
    {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.contentLayout = contentLayout;
        this.headerContainer = headerContainer;
        this.iconImage = iconImage;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.categoryRecyclerView = categoryRecyclerView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthRecyclerView = fourthRecyclerView;
        this.springLayout = springLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot()
    {
        // Returns the LinearLayout root typed as View. A caller needs a cast to use LinearLayout
        // methods.
        return rootLayout;
    }
}
