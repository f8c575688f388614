/*
 * Handles a click on a download-queue row according to the adapter's edit mode. Outside edit mode
 * it opens DownloadListActivity with the comic id and the completed-chapter count. In edit mode it
 * flips that row's checked flag and asks the adapter to redraw the row. In both cases it then
 * calls the adapter's item click listener, if one is set.
 */
package app.download.list;

import android.os.Bundle;
import android.view.View;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.databinding.ItemFragmentDownloadBinding;
import com.pritalia.fly.mvvm.model.bean.dto.ComicDownloadQueueBean;
import com.pritalia.fly.mvvm.view.activity.DownloadListActivity;
import com.pritalia.fly.mvvm.view.adapter.download.FragmentDownloadViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class DownloadListClickListener implements View.OnClickListener {
    public final FragmentDownloadViewAdapter adapter;
    public final ComicDownloadQueueBean bean;
    /**
     * This is a shared IntRef read only at click time, so the value sent is whatever the counter
     * holds then, not when this object was built.
     */
    public final Ref.IntRef completeCount;
    public final int position;
    public final ItemFragmentDownloadBinding binding;

    public DownloadListClickListener(FragmentDownloadViewAdapter fragmentDownloadViewAdapter, ComicDownloadQueueBean comicDownloadQueueBean, Ref.IntRef completeCount, int i, ItemFragmentDownloadBinding itemFragmentDownloadBinding) {
        this.adapter = fragmentDownloadViewAdapter;
        this.bean = comicDownloadQueueBean;
        this.completeCount = completeCount;
        this.position = i;
        this.binding = itemFragmentDownloadBinding;
    }

    @Override
    public final void onClick(View view) {
        FragmentDownloadViewAdapter adapter = this.adapter;
        if (!adapter.editMode) {
            Bundle bundle = new Bundle();
            bundle.putString("COMIC_ID", this.bean.getWorkId());
            // The count is sent as a string, so an element of 3 arrives as "3".
            bundle.putString("COMIC_COMPLETE_COUNT", String.valueOf(this.completeCount.element));
            ActivityRouter.startActivity(DownloadListActivity.class, bundle);
        } else {
            // in edit mode a click toggles the item's checked state
            List<Boolean> checkStates = adapter.checkStates;
            int i = this.position;
            // The position must be a valid index into checkStates, or get and set throw.
            // notifyItemChanged rebinds only this row so it shows the new checked state.
            checkStates.set(i, !checkStates.get(i).booleanValue());
            this.adapter.notifyItemChanged(this.position);
        }
        // This runs after both branches, so the outside listener sees every click, whether it
        // navigated or toggled.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemFragmentDownloadBinding, ComicDownloadQueueBean> listener = this.adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(view, this.binding, this.bean, this.position);
        }
    }
}
