package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_download_list.xml */
public final class ActivityDownloadListBinding implements ViewBinding {
    /**
     * Root of the download list tree, a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout listFrame;

    @NonNull
    public final ImageView emptyIcon;

    @NonNull
    public final RecyclerView downloadList;

    /**
     * sizeText and statusText are both TextView. Their constructor positions decide which is
     * which.
     */
    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView statusText;

    /**
     * Arguments are assigned in declaration order. Swapping the two trailing TextViews still
     * compiles but swaps the bound views.
     */
    public ActivityDownloadListBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout listFrame, @NonNull ImageView emptyIcon,
            @NonNull RecyclerView downloadList, @NonNull TextView sizeText,
            @NonNull TextView statusText) {
        this.rootLayout = rootLayout;
        this.listFrame = listFrame;
        this.emptyIcon = emptyIcon;
        this.downloadList = downloadList;
        this.sizeText = sizeText;
        this.statusText = statusText;
    }

    /**
     * Returns rootLayout unchanged, never null when built with non-null arguments.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
