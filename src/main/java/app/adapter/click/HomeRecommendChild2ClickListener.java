/*
 * Passes a click on a recommendation child row to the item-click callback registered on its
 * HomeRecommendChild2ViewAdapter. The row binding, its BannerInfo and the position recorded at
 * construction go with it.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemHomeRecommendChild2Binding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.view.adapter.HomeRecommendChild2ViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class HomeRecommendChild2ClickListener implements View.OnClickListener {
    public final HomeRecommendChild2ViewAdapter adapter;
    public final ItemHomeRecommendChild2Binding binding;
    public final BannerInfo bannerInfo;
    /**
     * Captured when the listener is created, so it reflects where the row sat at that moment, not
     * where it sits when clicked.
     */
    public final int position;

    public HomeRecommendChild2ClickListener(HomeRecommendChild2ViewAdapter homeRecommendChild2ViewAdapter, ItemHomeRecommendChild2Binding itemHomeRecommendChild2Binding, BannerInfo bannerInfo, int i) {
        this.adapter = homeRecommendChild2ViewAdapter;
        this.binding = itemHomeRecommendChild2Binding;
        this.bannerInfo = bannerInfo;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        HomeRecommendChild2ViewAdapter homeRecommendChild2ViewAdapter = this.adapter;
        ItemHomeRecommendChild2Binding itemHomeRecommendChild2Binding = this.binding;
        BannerInfo bannerInfo = this.bannerInfo;
        int i = this.position;
        BaseRecyclerViewAdapter.OnItemClickListener<ItemHomeRecommendChild2Binding, BannerInfo> onItemClickListener = homeRecommendChild2ViewAdapter.itemClickListener;
        // Skipped entirely when the adapter has no callback, so the click has no effect.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, itemHomeRecommendChild2Binding, bannerInfo, i);
        }
    }
}
