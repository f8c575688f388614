/*
 * Gives typed access to the activity_leaderboard layout under a ConstraintLayout root. Its bind
 * nests one null check inside the next instead of using a labeled block, and only the parentless
 * inflate is offered.
 */
package com.pritalia.fly.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.pritalia.fly.R;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** Binding for activity_leaderboard.xml */
public final class ActivityLeaderboardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView topBanner;

    @NonNull
    public final FrameLayout headerFrame;

    @NonNull
    public final ImageView crownIcon;

    @NonNull
    public final RecyclerView rankList;

    @NonNull
    public final RecyclerView weeklyList;

    /**
     * guideline, the Guideline found under R.id.guideline, must exist for bind to succeed but is
     * stored in no field.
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

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root comes back detached; no overload here
        // accepts a parent.
        return bind(inflater.inflate(R.layout.activity_leaderboard, null, false));
    }

    @NonNull
    public static ActivityLeaderboardBinding bind(@NonNull View rootView) {
        // id is updated before every lookup. When a check fails and control falls out of the
        // nested ifs, id holds the ID that returned null.
        int id = R.id.topBanner;
        ImageView topBanner = rootView.findViewById(id);
        if (topBanner != null) {
            id = R.id.headerFrame;
            FrameLayout headerFrame = rootView.findViewById(id);
            if (headerFrame != null) {
                id = R.id.guideline;
                Guideline guideline = rootView.findViewById(id);
                if (guideline != null) {
                    id = R.id.crownIcon;
                    ImageView crownIcon = rootView.findViewById(id);
                    if (crownIcon != null) {
                        id = R.id.rankList;
                        RecyclerView rankList = rootView.findViewById(id);
                        if (rankList != null) {
                            id = R.id.weeklyList;
                            RecyclerView weeklyList = rootView.findViewById(id);
                            if (weeklyList != null) {
                                // Reached only when all six lookups succeed. The cast throws
                                // ClassCastException if the root is not a ConstraintLayout.
                                return new ActivityLeaderboardBinding((ConstraintLayout) rootView, topBanner,
                                        headerFrame, guideline, crownIcon, rankList, weeklyList);
                            }
                        }
                    }
                }
            }
        }
        // Every failed check ends here. With R.id.rankList absent, for example, the message ends
        // in id/rankList and weeklyList is never looked up.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
