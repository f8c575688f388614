package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/** Binding for activity_comic_list.xml */
public final class ActivityComicListBinding implements ViewBinding {
    /**
     * Root of the comic list tree. contentFrame and the list are its descendants.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView emptyIcon;

    /**
     * SpaceRecyclerView is an app subclass, so the concrete type here is not a plain RecyclerView.
     */
    @NonNull
    public final SpaceRecyclerView comicList;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Six positional arguments. contentFrame, emptyIcon and comicList must keep this order to land
     * in the right fields.
     */
    public ActivityComicListBinding(@NonNull LinearLayout rootLayout,
            @NonNull FrameLayout contentFrame, @NonNull ImageView emptyIcon,
            @NonNull SpaceRecyclerView comicList, @NonNull SpringLayout springLayout,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.emptyIcon = emptyIcon;
        this.comicList = comicList;
        this.springLayout = springLayout;
        this.titleText = titleText;
    }

    /**
     * Returns the LinearLayout root given first.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
