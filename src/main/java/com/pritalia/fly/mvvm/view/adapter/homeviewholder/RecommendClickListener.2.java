package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.pritalia.fly.mvvm.view.activity.RecommendListActivity;

/**
 * Opens the full list screen for one Recommend section when its "more" link is tapped.
 */
public final class RecommendClickListener implements View.OnClickListener {
    public final Recommend recommend;

    public RecommendClickListener(Recommend recommend) {
        this.recommend = recommend;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The "title" and "id" keys must match what RecommendListActivity reads from its extras.
        bundle.putString("title", this.recommend.getTitle());
        bundle.putString("id", this.recommend.getId());
        ActivityRouter.startActivity(RecommendListActivity.class, bundle);
    }
}
