/*
 * Relays a click on one item of the third recommend row to the item click listener held by its
 * adapter. It sends the clicked view and the binding, banner and position saved at construction.
 */
package app.banner;

import android.view.View;

import com.pritalia.fly.databinding.ItemHomeRecommendChild3Binding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.view.adapter.homeviewholder.HomeRecommendList3ViewHolder;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class Child3ClickListener implements View.OnClickListener {
    public final BannerInfo info;
    public final ItemHomeRecommendChild3Binding binding;
    public final int position;
    public final HomeRecommendList3ViewHolder.HomeRecommendChild3ViewAdapter adapter;

    @Override
    public final void onClick(View view) {
        // Fetching the listener at click time honours any listener set or removed on the adapter
        // after this object was made; when it is null nothing happens.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemHomeRecommendChild3Binding, BannerInfo> onItemClickListener = this.adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, this.binding, this.info, this.position);
        }

    }

    public Child3ClickListener(HomeRecommendList3ViewHolder.HomeRecommendChild3ViewAdapter adapter, ItemHomeRecommendChild3Binding binding, BannerInfo info, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.info = info;
        this.position = position;
    }
}
