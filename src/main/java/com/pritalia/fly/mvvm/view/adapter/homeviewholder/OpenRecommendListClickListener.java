/*
 * Starts RecommendListActivity for one Recommend section when it is clicked, passing the section's
 * title and id as Bundle extras.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.mvvm.model.bean.Recommend;
import com.pritalia.fly.mvvm.view.activity.RecommendListActivity;

public final class OpenRecommendListClickListener implements View.OnClickListener {
    public final Recommend recommend;

    public OpenRecommendListClickListener(Recommend recommend) {
        this.recommend = recommend;
    }

    @Override
    public final void onClick(View view) {
        // Title and id are read at click time, so they reflect the Recommend's state then, not at
        // construction.
        Bundle bundle = new Bundle();
        bundle.putString("title",  recommend.getTitle());
        bundle.putString("id", recommend.getId());
        ActivityRouter.INSTANCE.startActivity(RecommendListActivity.class, bundle);
    }


}
