/*
 * Forwards a click on one comic row to the item-click callback held by its ComicList1ViewAdapter.
 * It passes along the row's binding, its comic and the position captured when the listener was
 * built.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemComicList1Binding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.view.adapter.ComicList1ViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class ComicList1ClickListener implements View.OnClickListener {
    public final ComicList1ViewAdapter adapter;
    public final ItemComicList1Binding binding;
    public final Comic comic;
    public final int position;

    public ComicList1ClickListener(ComicList1ViewAdapter comicList1ViewAdapter, ItemComicList1Binding itemComicList1Binding, Comic comic, int i) {
        this.adapter = comicList1ViewAdapter;
        this.binding = itemComicList1Binding;
        this.comic = comic;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ComicList1ViewAdapter comicList1ViewAdapter = this.adapter;
        ItemComicList1Binding itemComicList1Binding = this.binding;
        Comic comic = this.comic;
        int i = this.position;
        // The callback is read from the adapter at click time, not stored at construction, so a
        // callback registered after the row was bound still receives the click.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemComicList1Binding, Comic> onItemClickListener = comicList1ViewAdapter.itemClickListener;
        // With no callback registered, the click is dropped silently.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, itemComicList1Binding, comic, i);
        }
    }
}
