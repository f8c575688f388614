/*
 * Relays a click on a search result row to the item-click callback of its SearchComicViewAdapter.
 * It sends the row binding, the Comic shown and the row position given at construction.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemSearchComicBinding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.view.adapter.SearchComicViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class SearchComicClickListener implements View.OnClickListener {
    public final SearchComicViewAdapter adapter;
    public final ItemSearchComicBinding binding;
    public final Comic comic;
    /**
     * Passed on unchanged, not recomputed at click time.
     */
    public final int position;

    public SearchComicClickListener(SearchComicViewAdapter searchComicViewAdapter, ItemSearchComicBinding itemSearchComicBinding, Comic comic, int i) {
        this.adapter = searchComicViewAdapter;
        this.binding = itemSearchComicBinding;
        this.comic = comic;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        SearchComicViewAdapter searchComicViewAdapter = this.adapter;
        ItemSearchComicBinding itemSearchComicBinding = this.binding;
        Comic comic = this.comic;
        int i = this.position;
        // Read from the adapter at click time, so a callback set or replaced after binding is
        // honoured.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemSearchComicBinding, Comic> onItemClickListener = searchComicViewAdapter.itemClickListener;
        // If no callback is set, nothing happens.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, itemSearchComicBinding, comic, i);
        }
    }
}
