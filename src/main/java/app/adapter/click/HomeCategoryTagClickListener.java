/*
 * Turns a click on a home category tag into an item-click callback on its
 * HomeCategoryTagViewAdapter. It passes the tag text, its binding and its position, unless that
 * position is already the adapter's selected one.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemHomeCategoryTagBinding;
import com.pritalia.fly.mvvm.view.adapter.HomeCategoryTagViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class HomeCategoryTagClickListener implements View.OnClickListener {
    public final HomeCategoryTagViewAdapter adapter;
    public final int position;
    public final ItemHomeCategoryTagBinding binding;
    public final String tag;

    public HomeCategoryTagClickListener(HomeCategoryTagViewAdapter homeCategoryTagViewAdapter, int i, ItemHomeCategoryTagBinding itemHomeCategoryTagBinding, String str) {
        this.adapter = homeCategoryTagViewAdapter;
        this.position = i;
        this.binding = itemHomeCategoryTagBinding;
        this.tag = str;
    }

    @Override
    public final void onClick(View view) {
        HomeCategoryTagViewAdapter homeCategoryTagViewAdapter = this.adapter;
        ItemHomeCategoryTagBinding itemHomeCategoryTagBinding = this.binding;
        String str = this.tag;
        int i = this.position;
        // Clicking the already selected tag does nothing
        if (i != homeCategoryTagViewAdapter.selectedPosition) {
            // selectedPosition is read from the adapter at click time: with it at 2, a tap on
            // position 3 reaches here and a tap on 2 does not. This listener never changes
            // selectedPosition itself.
            BaseRecyclerViewAdapter.OnItemClickListener<ItemHomeCategoryTagBinding, String> onItemClickListener = homeCategoryTagViewAdapter.itemClickListener;
            // When no callback is registered, even a tap on a new tag has no effect.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, itemHomeCategoryTagBinding, str, i);
            }
        }
    }
}
