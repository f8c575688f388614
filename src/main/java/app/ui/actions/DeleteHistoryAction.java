/*
 * Deletes the reading-history entries checked in the shelf history adapter. It splits the adapter
 * items by checked state, keeps only the unchecked ones in the adapter, and removes the checked
 * ones from the history table in one transaction. Afterwards it posts event 113 and refreshes the
 * fragment's empty, check-all and delete states. It then shows a toast, leaves edit mode once the
 * list is empty, and calls dataListener's onCancel. The on-screen list changes before the database
 * does, so a failed delete still removes the rows from view.
 */
package app.ui.actions;

import androidx.fragment.app.FragmentActivity;

import app.ad.callback.ActionCallback;
import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import com.melvitix.tools.event.EventMessage;
import com.pritalia.fly.app.DatabaseHolder;

import com.pritalia.fly.mvvm.model.bean.dto.DaoSession;
import com.pritalia.fly.mvvm.view.adapter.ShelfHistoryViewAdapter;
import com.pritalia.fly.mvvm.view.fragment.ShelfHistoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.AbstractDao;

import java.util.ArrayList;
import java.util.Objects;

public final class DeleteHistoryAction extends Lambda implements Function0 {
    public final FragmentActivity activity;
    public final ShelfHistoryFragment fragment;

    public DeleteHistoryAction(FragmentActivity fragmentActivity, ShelfHistoryFragment historyFragment) {
        super(0);
        this.activity = fragmentActivity;
        this.fragment = historyFragment;
    }

    @Override
    public final Object invoke() {
        ShelfHistoryFragment historyFragment = this.fragment;
        int defaultIndex = ShelfHistoryFragment.DEFAULT_INDEX;
        ShelfHistoryViewAdapter historyAdapter = historyFragment.getHistoryAdapter();
        Objects.requireNonNull(historyAdapter);
        ArrayList arrayList_unselected_data = new ArrayList();
        ArrayList arrayList_selected_data = new ArrayList();
        // Each index lands in exactly one list: with states [true, false, true], items 0 and 2 are
        // deleted and item 1 stays.
        int size = historyAdapter.checkedStates.size();
        for (int i = 0; i < size; i++) {
            if (!historyAdapter.checkedStates.get(i)) {
                arrayList_unselected_data.add(historyAdapter.items.get(i));
            }else {
                arrayList_selected_data.add(historyAdapter.items.get(i));
            }
        }
        // The adapter is cut down before the database call, so the rows vanish from the screen
        // whatever the delete does.
        historyAdapter.setItems(arrayList_unselected_data);
        AbstractDao dtoComicHistoryDao;
        // With no session the DAO stays null, and the null check below throws into the catch.
        DaoSession daoSession = DatabaseHolder.daoSession;
        if (daoSession != null) {
            dtoComicHistoryDao = daoSession.getDtoComicHistoryDao();
        } else {
            dtoComicHistoryDao = null;
        }
        Intrinsics.checkNotNullParameter(arrayList_selected_data, "d");
        // Any failure, including a missing DAO, is only printed, so the event, view updates and
        // toast still run.
        try {
            Intrinsics.checkNotNull(dtoComicHistoryDao);
            dtoComicHistoryDao.deleteInTx(arrayList_selected_data);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The home tabs' reading history reloads on event 113, as after clearing it in settings.
        EventBus.getDefault().post(new EventMessage<>(113, null));
        // These run after setItems, so they see the shortened list.
        this.fragment.updateEmptyView();
        this.fragment.updateCheckAllState();
        this.fragment.updateDeleteState();
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "it");
        String string = this.fragment.getString(2131689586);
        // A null resource string shows an empty toast.
        ToastUtils.showToast(fragmentActivity, string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
        // Edit mode ends only when every history row was deleted.
        if (this.fragment.getHistoryAdapter().getItemCount() == 0) {
            this.fragment.setEditMode(false);
        }
        ActionCallback actionCallback = this.fragment.dataListener;
        if (actionCallback != null) {
            // Called whether or not the delete succeeded.
            actionCallback.onCancel();
        }
        return Unit.INSTANCE;
    }
}
