/*
 * Starts ComicDetailsActivity through ActivityRouter, with the tapped comic's id under "id", the
 * same bundle the collection list builds. Because it is typed to ItemComicList3Binding and Comic,
 * it needs no cast of the row data.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.databinding.ItemComicList3Binding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

/**
 * 描述：点击漫画打开详情页
 */
public final class HistoryComicClickListener implements BaseRecyclerViewAdapter.OnItemClickListener<ItemComicList3Binding, Comic> {

    @Override
    public void onItemClick(View view, ItemComicList3Binding binding, Comic data, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("id", data.getId());
        ActivityRouter.startActivity(ComicDetailsActivity.class, bundle);
    }
}
