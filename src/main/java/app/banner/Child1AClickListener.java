/*
 * Forwards a click on one item of the 1A recommend row to the item click listener its adapter
 * holds. The view, the item's binding, its banner data and its position are passed along.
 */
package app.banner;

import android.view.View;

import com.pritalia.fly.databinding.ItemHomeRecommendChild1aBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList1AViewHolder;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class Child1AClickListener implements View.OnClickListener {
    public final BannerInfo info;
    public final ItemHomeRecommendChild1aBinding binding;
    public final int position;
    public final HomeRecommendList1AViewHolder.HomeRecommendChild1AViewAdapter adapter;

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter when the click happens, so one set or cleared
        // after binding still applies; with none set the click is ignored.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemHomeRecommendChild1aBinding, BannerInfo> onItemClickListener = this.adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, this.binding, this.info, this.position);
        }

    }

    public Child1AClickListener(HomeRecommendList1AViewHolder.HomeRecommendChild1AViewAdapter adapter, ItemHomeRecommendChild1aBinding binding, BannerInfo info, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.info = info;
        this.position = position;
    }
}
