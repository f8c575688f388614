/*
 * Opens ComicDetailsActivity for a tapped search result, passing the comic's id under the "id"
 * key, the same key the banner listener uses.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.databinding.ItemSearchComicBinding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchComicItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener<ItemSearchComicBinding, Comic> {
    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter.OnItemClickListener
    public void onItemClick(View view, ItemSearchComicBinding binding, Comic data, int i) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        // The adapter's view, binding and position are not used; only the comic id drives the
        // navigation.
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getId());
        ActivityRouter activityRouter = ActivityRouter.INSTANCE;
        ActivityRouter.startActivity(ComicDetailsActivity.class, bundle);
    }
}
