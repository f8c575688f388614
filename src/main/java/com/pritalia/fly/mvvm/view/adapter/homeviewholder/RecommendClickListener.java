/*
 * Opens the full list screen for one recommendation section. On click it puts the section's title
 * and id under "title" and "id" in a Bundle and starts RecommendListActivity through
 * ActivityRouter.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.pritalia.fly.mvvm.view.activity.RecommendListActivity;

public final class RecommendClickListener
        implements View.OnClickListener {
    public final Recommend recommend;

    public RecommendClickListener(Recommend recommend2) {
        this.recommend = recommend2;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // The getters run at click time, not at construction.
        bundle.putString("title", this.recommend.getTitle());
        bundle.putString("id", this.recommend.getId());
        ActivityRouter.INSTANCE.startActivity(RecommendListActivity.class, bundle);
    }
}
