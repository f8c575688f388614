/*
 * Gathers the comics checked in the shelf collection adapter and sends their ids, joined by
 * commas, to the fragment's viewModel through TextCallback.onTextChanged. Nothing is sent when no
 * item is checked. The adapter must be assigned before this runs, and the viewModel must be
 * assigned whenever at least one item is checked; otherwise it throws.
 */
package app.ui.actions;

import app.api.contract.TextCallback;

import com.pritalia.fly.mvvm.model.bean.Comic;
import com.pritalia.fly.mvvm.view.adapter.ShelfCollectionViewAdapter;
import com.pritalia.fly.mvvm.view.fragment.ShelfCollectionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class CollectSelectedIdsAction extends Lambda implements Function0 {
    public final ShelfCollectionFragment fragment;

    public CollectSelectedIdsAction(ShelfCollectionFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        ShelfCollectionViewAdapter adapter = this.fragment.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        ArrayList arrayList = new ArrayList();
        // checkedStates and items are read at the same index, so items must hold at least as many
        // entries as checkedStates.
        int size = adapter.checkedStates.size();
        for (int i = 0; i < size; i++) {
            if (adapter.checkedStates.get(i)) {
                arrayList.add(adapter.items.get(i));
            }
        }
        // An empty selection skips the callback, so viewModel is not read then.
        if (!arrayList.isEmpty()) {
            // The first id seeds the builder and each later id is preceded by a comma, so ids 3, 7
            // and 9 give "3,7,9" with no trailing separator.
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(((Comic) arrayList.get(0)).getId()));
            for (int i2 = 1; i2 < arrayList.size(); i2++) {
                stringBuilder.append(",");
                stringBuilder.append(((Comic) arrayList.get(i2)).getId());
            }
            TextCallback textCallback = this.fragment.viewModel;
            if (textCallback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            String sb = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(sb, "builder.toString()");
            textCallback.onTextChanged(sb);
        }
        return Unit.INSTANCE;
    }
}
