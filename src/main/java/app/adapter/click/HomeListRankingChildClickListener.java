/*
 * Relays a click on a ranking child row to the item-click callback of its
 * HomeListRankingChildViewAdapter. It hands over the row binding, the BannerInfo shown in that row
 * and the row position.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemHomeRecommendListRankingChildBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.view.adapter.HomeListRankingChildViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class HomeListRankingChildClickListener implements View.OnClickListener {
    public final HomeListRankingChildViewAdapter adapter;
    public final ItemHomeRecommendListRankingChildBinding binding;
    public final BannerInfo bannerInfo;
    /**
     * All four fields are set once in the constructor and never reassigned, so a listener always
     * reports the data it was built with.
     */
    public final int position;

    public HomeListRankingChildClickListener(HomeListRankingChildViewAdapter homeListRankingChildViewAdapter, ItemHomeRecommendListRankingChildBinding itemHomeRecommendListRankingChildBinding, BannerInfo bannerInfo, int i) {
        this.adapter = homeListRankingChildViewAdapter;
        this.binding = itemHomeRecommendListRankingChildBinding;
        this.bannerInfo = bannerInfo;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        HomeListRankingChildViewAdapter homeListRankingChildViewAdapter = this.adapter;
        ItemHomeRecommendListRankingChildBinding itemHomeRecommendListRankingChildBinding = this.binding;
        BannerInfo bannerInfo = this.bannerInfo;
        int i = this.position;
        // Fetched from the adapter on each click, so replacing or clearing the adapter's callback
        // takes effect without rebuilding listeners. A null value makes the click a no-op.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemHomeRecommendListRankingChildBinding, BannerInfo> onItemClickListener = homeListRankingChildViewAdapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, itemHomeRecommendListRankingChildBinding, bannerInfo, i);
        }
    }
}
