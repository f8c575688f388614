/*
 * Forwards a click on one comic row to the item-click callback held by its ComicList3ViewAdapter.
 * It sends the row binding, the comic and the position fixed when the listener was created.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemComicList3Binding;
import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.view.adapter.ComicList3ViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class ComicList3ClickListener implements View.OnClickListener {
    public final ComicList3ViewAdapter adapter;
    public final ItemComicList3Binding binding;
    public final Comic comic;
    /**
     * Position is the value passed in at construction; it is not looked up again when the click
     * arrives.
     */
    public final int position;

    public ComicList3ClickListener(ComicList3ViewAdapter comicList3ViewAdapter, ItemComicList3Binding itemComicList3Binding, Comic comic, int i) {
        this.adapter = comicList3ViewAdapter;
        this.binding = itemComicList3Binding;
        this.comic = comic;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ComicList3ViewAdapter comicList3ViewAdapter = this.adapter;
        ItemComicList3Binding itemComicList3Binding = this.binding;
        Comic comic = this.comic;
        int i = this.position;
        BaseRecyclerViewAdapter.OnItemClickListener<ItemComicList3Binding, Comic> onItemClickListener = comicList3ViewAdapter.itemClickListener;
        // A null callback means nothing is listening, so the click is ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, itemComicList3Binding, comic, i);
        }
    }
}
