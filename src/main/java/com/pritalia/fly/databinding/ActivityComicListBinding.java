/*
 * Gives typed access to the activity_comic_list layout under a LinearLayout root. bind checks five
 * child IDs in order and throws on the first missing one. The constructor then stores them and
 * fills four extra fields. Three of those are second names for views it already holds, and one is
 * looked up again from the root.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

/** Binding for activity_comic_list.xml */
public final class ActivityComicListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Found under R.id.contentFrame. fl is a separate field filled from R.id.fl, so the two need
     * not be the same view.
     */
    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Despite its name, this holds the view found under R.id.iv_back, the same object as ivBack.
     */
    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final SpaceRecyclerView comicList;

    @NonNull
    public final SpringLayout springLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SpaceRecyclerView rv;

    @NonNull
    public final TextView tvTitle;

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
        // Unlike the other fields, fl comes from a lookup made here rather than in bind. R.id.fl
        // is not among bind's checks, so bind never verifies it.
        this.fl = rootLayout.findViewById(R.id.fl);
        // ivBack, rv and tvTitle alias emptyIcon, comicList and titleText, so each of those views
        // is reachable under two names.
        this.ivBack = emptyIcon;
        this.rv = comicList;
        this.tvTitle = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityComicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityComicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_comic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityComicListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id before its lookup and breaks out of this block on null. The throw
            // after the block then names that ID; a missing iv_back, for example, gives a message
            // ending in id/iv_back.
            id = R.id.contentFrame;
            FrameLayout contentFrame = rootView.findViewById(id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView emptyIcon = rootView.findViewById(id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.comicList;
            SpaceRecyclerView comicList = rootView.findViewById(id);
            if (comicList == null) {
                break missingId;
            }

            id = R.id.springLayout;
            SpringLayout springLayout = rootView.findViewById(id);
            if (springLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityComicListBinding((LinearLayout) rootView, contentFrame, emptyIcon, comicList, springLayout, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
