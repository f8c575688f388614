/*
 * Opens the comic details screen for a tapped grid item, passing the comic's id in a Bundle under
 * the key "id".
 */
package com.pritalia.fly.mvvm.view.fragment.download;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.databinding.ItemComicList3Binding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class ComicClickListener implements BaseRecyclerViewAdapter.OnItemClickListener<ItemComicList3Binding, Comic> {

    @Override
    public void onItemClick(View view, ItemComicList3Binding binding, Comic data, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getId());
        ActivityRouter.INSTANCE.startActivity(ComicDetailsActivity.class, bundle);
    }
}
