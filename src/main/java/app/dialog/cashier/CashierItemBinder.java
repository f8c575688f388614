/*
 * Handles taps on cashier rows: it moves the adapter's selection to the tapped position and
 * records the counter and its numeric type on the dialog, where the confirm button reads them.
 */
package app.dialog.cashier;

import android.view.View;

import com.pritalia.fly.databinding.ItemCashierDeskBinding;
import com.pritalia.fly.mvvm.model.bean.CheckoutCounter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CashierItemBinder implements BaseRecyclerViewAdapter.OnItemClickListener {
    public final CashierDialog dialog;

    public CashierItemBinder(CashierDialog cashierDialog) {
        this.dialog = cashierDialog;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter.OnItemClickListener
    public void onItemClick(View view, Object binding, Object data, int i) {
        ItemCashierDeskBinding itemCashierDeskBinding2 = (ItemCashierDeskBinding) binding;
        CheckoutCounter checkoutCounter2 = (CheckoutCounter) data;
        Intrinsics.checkNotNullParameter(itemCashierDeskBinding2, "binding");
        Intrinsics.checkNotNullParameter(checkoutCounter2, "data");
        // Selection changes first, so a null or non-numeric type still moves the highlight and
        // selectedCounter before checkNotNull or parseInt throws, leaving payType at its old
        // value.
        this.dialog.adapter.selectItem(i);
        CashierDialog cashierDialog = this.dialog;
        cashierDialog.selectedCounter = checkoutCounter2;
        String type = checkoutCounter2.getType();
        Intrinsics.checkNotNull(type);
        cashierDialog.payType = Integer.parseInt(type);
    }
}
