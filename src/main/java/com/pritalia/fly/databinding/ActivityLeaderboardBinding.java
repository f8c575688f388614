package com.pritalia.fly.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_leaderboard.xml */
public final class ActivityLeaderboardBinding implements ViewBinding {
    /**
     * Root of the leaderboard tree. The two lists below live inside it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView topBanner;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final ImageView crownIcon;

    /**
     * rankList and weeklyList are both RecyclerView. Their constructor order decides which field
     * each lands in.
     */
    @NonNull
    public final RecyclerView rankList;

    @NonNull
    public final RecyclerView weeklyList;

    /**
     * The Guideline argument has no matching field and is not kept. The other arguments must still
     * follow this order.
     */
    public ActivityLeaderboardBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView topBanner, @NonNull FrameLayout headerFrame,
            @NonNull Guideline guideline, @NonNull ImageView crownIcon,
            @NonNull RecyclerView rankList, @NonNull RecyclerView weeklyList) {
        this.rootLayout = rootLayout;
        this.topBanner = topBanner;
        this.headerFrame = headerFrame;
        this.crownIcon = crownIcon;
        this.rankList = rankList;
        this.weeklyList = weeklyList;
    }

    /**
     * Returns the ConstraintLayout root given first.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
