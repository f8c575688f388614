/*
 * Handles taps on a chapter row in the comic details catalog. If the chapter's status is 1 and no
 * user info is loaded, the tap goes to the activity's handleLockedChapter and stops there.
 * Otherwise the tapped position is opened, and the catalog dialog is dismissed if it exists and is
 * showing.
 */
package app.ui.dialog;

import android.view.View;

import com.pritalia.fly.databinding.ItemViewCatalogBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import app.ad.dialog.CatalogView;
import app.ui.widget.DialogHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * 目录RecyclerView的点击事件监听器
 */
public final class CatalogItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    public final ComicDetailsActivity activity;

    public CatalogItemClickListener(ComicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, Object bindingObject, Object dataObject, int position) {
        // The adapter passes the binding and data as Object. These casts throw ClassCastException
        // if the adapter holds another item type.
        ItemViewCatalogBinding binding = (ItemViewCatalogBinding) bindingObject;
        ChapterList data = (ChapterList) dataObject;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");


        // Only status 1 needs userInfo. Chapters with any other status open whether or not a user
        // is loaded.
        if (data.getStatus() == 1) {
            if (activity.userInfo == null) {
                ComicDetailsActivity.handleLockedChapter(activity);
                return;
            }
        }
        ComicDetailsActivity activity = this.activity;
        int value = ComicDetailsActivity.DEFAULT_POSITION;
        // The adapter position is used directly as the chapter index.
        activity.openChapter(position);
        CatalogView catalogView = activity.catalogView;
        if (catalogView != null) {
            DialogHelper dialog = catalogView.dialog;
            // Throws if the catalog view exists but its dialog is null.
            Intrinsics.checkNotNull(dialog);
            if (dialog.isShowing()) {
                dialog = catalogView.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
            }
        }
    }
}
