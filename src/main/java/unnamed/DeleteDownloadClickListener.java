/*
 * Click handler for a delete-confirmation dialog over the download list. Id 0 keeps the unchecked
 * items in the adapter and deletes the checked ones from the download queue table. It then
 * refreshes the fragment's check-all state, empty view and delete button, shows a toast and closes
 * the dialog. Id 1 only closes the dialog. The TipsDialogBinder target links the download fragment
 * and the dialog fragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.pritalia.fly.app.DatabaseHolder;
import app.ad.callback.VisibilityCallback;
import app.ui.tips.TipsDialogBinder;
import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;

import com.pritalia.fly.R;
import com.pritalia.fly.mvvm.model.bean.dto.DaoSession;
import com.pritalia.fly.mvvm.view.adapter.download.FragmentDownloadViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;

public final class DeleteDownloadClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public DeleteDownloadClickListener(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        switch (this.id) {
            case 0:
                FragmentDownloadViewAdapter adapter = ((TipsDialogBinder) this.target).downloadFragment.adapter;
                if (adapter != null) {
                    ArrayList arrayList = new ArrayList<>();
                    ArrayList arrayList2 = new ArrayList<>();
                    // The loop bound is the size of checkStates, and items is read at the same
                    // index, so items must hold at least that many entries; with flags [false,
                    // true, false], items 0 and 2 are kept and item 1 is queued for deletion.
                    int size = adapter.checkStates.size();
                    for (int i = 0; i < size; i++) {
                        if (!adapter.checkStates.get(i).booleanValue()) {
                            arrayList.add(adapter.items.get(i));
                        } else {
                            arrayList2.add(adapter.items.get(i));
                        }
                    }
                    // The adapter gets the kept items before the database delete runs, so the list
                    // changes even when the delete fails.
                    adapter.setItems(arrayList);
                    // Remove the checked entries from the download queue table
                    DaoSession daoSession = DatabaseHolder.daoSession;
                    AbstractDao comicDownloadQueueBeanDao;
                    if (daoSession != null) {
                        comicDownloadQueueBeanDao = daoSession.getComicDownloadQueueBeanDao();
                    } else {
                        comicDownloadQueueBeanDao = null;
                    }
                    // With no DaoSession the DAO stays null and the call throws a
                    // NullPointerException; this catch absorbs it along with any database error,
                    // prints it, and lets the UI refresh below still run.
                    try {
                        comicDownloadQueueBeanDao.deleteInTx(arrayList2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((TipsDialogBinder) this.target).downloadFragment.updateCheckAllState();
                    ((TipsDialogBinder) this.target).downloadFragment.updateEmptyView();
                    ((TipsDialogBinder) this.target).downloadFragment.updateDeleteButton();
                    Context context = ((TipsDialogBinder) this.target).dialogFragment.getContext();
                    String string = ((TipsDialogBinder) this.target).dialogFragment.getString(R.string.toast_delay_download_del);
                    String str = "";
                    // The resource text goes through StringDecoder with salt "lf" before display;
                    // a null resource string skips the decoder and shows the local fallback
                    // instead.
                    ToastUtils.showToast(context, string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : str);
                    FragmentDownloadViewAdapter adapter2 = ((TipsDialogBinder) this.target).downloadFragment.adapter;
                    // The adapter is read again after the delete: if it holds no items, edit mode
                    // is switched off, and if it is null the same uninitialized-property error as
                    // the outer check is thrown.
                    if (adapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    } else if (adapter2.getItemCount() == 0) {
                        ((TipsDialogBinder) this.target).downloadFragment.setEditMode(false);
                    }
                    VisibilityCallback visibilityCallback = ((TipsDialogBinder) this.target).downloadFragment.loadListener;
                    if (visibilityCallback != null) {
                        visibilityCallback.onHidden();
                    }
                    ((TipsDialogBinder) this.target).dialogFragment.dismiss();
                    return;
                }
                // Reached only when the adapter field is null; the Kotlin helper throws, so the
                // following throw null never runs.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            case 1:
                ((TipsDialogBinder) this.target).dialogFragment.dismiss();
                return;
            default:
                throw null;
        }
    }
}
