/*
 * Sends a click on a comic-details catalog row to that adapter's item click listener, along with
 * the binding, ChapterList and position held since construction.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemComicDetailsCatalogBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.view.adapter.ComicDetailsCatalogViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class ComicDetailsCatalogClickListener implements View.OnClickListener {
    public final ComicDetailsCatalogViewAdapter adapter;
    public final ItemComicDetailsCatalogBinding binding;
    public final ChapterList list;
    /**
     * The position is captured once, so a row moved without being rebound reports its bind-time
     * index.
     */
    public final int position;

    public ComicDetailsCatalogClickListener(ComicDetailsCatalogViewAdapter adapter_, ItemComicDetailsCatalogBinding binding_, ChapterList chapterList, int position_) {
        adapter = adapter_;
        binding = binding_;
        list = chapterList;
        position = position_;
    }

    @Override
    public final void onClick(View view) {
        // Read fresh from the adapter on each click; when no listener has been set, the click is
        // ignored.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemComicDetailsCatalogBinding, ChapterList> onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, binding, list, position);
        }
    }
}
