/*
 * Forwards a click on a recommend-list row to the item-click callback of its
 * RecommendListViewAdapter. It passes the row binding, the row's BannerInfo and the position
 * stored at construction.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemComicList1Binding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.view.adapter.RecommendListViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class RecommendListClickListener implements View.OnClickListener {
    public final RecommendListViewAdapter adapter;
    /**
     * The row layout is ItemComicList1Binding, but the item it carries is a BannerInfo rather than
     * a Comic. The callback is typed on that pair.
     */
    public final ItemComicList1Binding binding;
    public final BannerInfo bannerInfo;
    public final int position;

    public RecommendListClickListener(RecommendListViewAdapter recommendListAdapter, ItemComicList1Binding itemComicList1Binding, BannerInfo bannerInfo, int i) {
        this.adapter = recommendListAdapter;
        this.binding = itemComicList1Binding;
        this.bannerInfo = bannerInfo;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        RecommendListViewAdapter recommendListAdapter = this.adapter;
        ItemComicList1Binding itemComicList1Binding = this.binding;
        BannerInfo bannerInfo = this.bannerInfo;
        int i = this.position;
        BaseRecyclerViewAdapter.OnItemClickListener<ItemComicList1Binding, BannerInfo> onItemClickListener = recommendListAdapter.itemClickListener;
        // With no callback on the adapter, the click is simply ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, itemComicList1Binding, bannerInfo, i);
        }
    }
}
