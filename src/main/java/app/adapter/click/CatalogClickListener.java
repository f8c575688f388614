/*
 * Passes a click on a catalog row to the adapter's item click listener, together with the row's
 * binding, ChapterList and the position captured when the row was bound.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemViewCatalogBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.view.adapter.CatalogViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class CatalogClickListener implements View.OnClickListener {
    public final CatalogViewAdapter adapter;
    public final ItemViewCatalogBinding binding;
    public final ChapterList list;
    public final int position;

    public CatalogClickListener(CatalogViewAdapter adapter_, ItemViewCatalogBinding binding_, ChapterList chapterList, int position_) {
        adapter = adapter_;
        binding = binding_;
        list = chapterList;
        position = position_;
    }

    @Override
    public final void onClick(View view) {
        // The listener is looked up on each click, not stored, so a later change on the adapter
        // takes effect at once; a null listener means the click does nothing.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemViewCatalogBinding, ChapterList> onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, binding, list, position);
        }
    }
}
