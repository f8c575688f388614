/*
 * Click handling for one history row, built from the adapter, the row's data, its position and its
 * binding. The select-mode flag and the checked-state list it reads and writes belong to the
 * adapter, so a click changes adapter state that the adapter then redraws from.
 */
package app.main.ui.adapter.item.click;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.base.BaseRecyclerViewAdapter;
import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.databinding.ItemShelfHistoryBinding;
import com.pritalia.fly.mvvm.model.bean.dto.DtoComicHistory;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import com.pritalia.fly.mvvm.view.adapter.ShelfHistoryViewAdapter;

/**
 * A history row: outside select mode it opens the reader at the chapter last read, in select mode
 * it toggles the row's check. The adapter's item listener hears the click in both modes.
 */
public final class ShelfHistoryClickListener implements View.OnClickListener {
    public final ShelfHistoryViewAdapter adapter;
    public final DtoComicHistory history;
    /**
     * Index into adapter.checkedStates, fixed when the listener is made.
     */
    public final int position;
    public final ItemShelfHistoryBinding binding;

    public ShelfHistoryClickListener(ShelfHistoryViewAdapter adapter, DtoComicHistory history, int position, ItemShelfHistoryBinding binding) {
        this.adapter = adapter;
        this.history = history;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        if (!adapter.selectMode) {
            Bundle bundle = new Bundle();
            bundle.putString("comicId", history.getId());
            bundle.putString("chapterId", history.getChapterId());
            ActivityRouter.startActivity(ComicReadActivity.class, bundle);
        } else {
            // Flips this row's entry in the adapter's list, e.g. false becomes true;
            // notifyItemChanged makes the adapter bind the row again so it shows the new state.
            adapter.checkedStates.set(position, !adapter.checkedStates.get(position));
            adapter.notifyItemChanged(position);
        }
        // Read at click time, so a listener set on the adapter after this one was made still hears
        // the click; when none is set the call is skipped.
        BaseRecyclerViewAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(view, binding, history, position);
        }
    }
}
