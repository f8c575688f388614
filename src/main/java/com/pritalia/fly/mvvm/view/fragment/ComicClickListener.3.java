package com.pritalia.fly.mvvm.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.databinding.ItemComicList3Binding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

/**
 * 点击漫画打开详情页
 */
public final class ComicClickListener implements BaseRecyclerViewAdapter.OnItemClickListener<ItemComicList3Binding, Comic> {

    /**
     * Opens the details screen for the tapped comic and passes its id under the key "id".
     */
    @Override
    public void onItemClick(View view, ItemComicList3Binding binding, Comic data, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getId());

        ActivityRouter.startActivity(ComicDetailsActivity.class, bundle);
    }
}
