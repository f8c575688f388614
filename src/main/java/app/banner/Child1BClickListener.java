/*
 * Passes a click on one 1B recommend item on to its adapter's item click listener, along with the
 * clicked view, binding, banner and position captured when the item was bound.
 */
package app.banner;

import android.view.View;

import com.pritalia.fly.databinding.ItemHomeRecommendChild1bBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList1BViewHolder;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class Child1BClickListener implements View.OnClickListener {

    public final BannerInfo info;
    public final ItemHomeRecommendChild1bBinding binding;
    public final int position;
    public final HomeRecommendList1BViewHolder.HomeRecommendChild1BViewAdapter adapter;

    @Override
    public final void onClick(View view) {
        // The listener is looked up on each click rather than stored here, so later changes on the
        // adapter take effect; a null listener makes the click a no-op.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemHomeRecommendChild1bBinding, BannerInfo> onItemClickListener = this.adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, this.binding, this.info, this.position);
        }

    }

    public Child1BClickListener(HomeRecommendList1BViewHolder.HomeRecommendChild1BViewAdapter adapter, ItemHomeRecommendChild1bBinding binding, BannerInfo info, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.info = info;
        this.position = position;
    }
}
