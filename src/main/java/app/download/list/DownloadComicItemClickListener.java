/*
 * Handles a click on one downloaded-chapter row. It captures the adapter, the row binding, the
 * chapter and the position when it is created, and passes all four to the adapter's item click
 * listener when the row is clicked.
 */
package app.download.list;

import android.view.View;

import com.pritalia.fly.databinding.ItemDownloadComicListBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.view.adapter.download.DownloadComicListViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class DownloadComicItemClickListener implements View.OnClickListener {
    public final DownloadComicListViewAdapter adapter;
    public final ItemDownloadComicListBinding binding;
    public final ChapterList chapter;
    public final int position;

    public DownloadComicItemClickListener(DownloadComicListViewAdapter adapter, ItemDownloadComicListBinding itemDownloadComicListBinding, ChapterList chapterList, int i) {
        this.adapter = adapter;
        this.binding = itemDownloadComicListBinding;
        this.chapter = chapterList;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        BaseRecyclerViewAdapter.OnItemClickListener<ItemDownloadComicListBinding, ChapterList> listener = this.adapter.itemClickListener;
        // The listener is read at click time, not when this object is built, so a listener set
        // later still gets clicks; when none is set, the click does nothing.
        if (listener != null) {
            listener.onItemClick(view, this.binding, this.chapter, this.position);
        }
    }
}
