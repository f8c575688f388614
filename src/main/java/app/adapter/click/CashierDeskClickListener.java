/*
 * Forwards a click on a cashier-desk row to the adapter's item click listener, passing the row's
 * binding, CheckoutCounter and position as captured at construction.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemCashierDeskBinding;
import com.pritalia.fly.mvvm.model.bean.CheckoutCounter;
import com.pritalia.fly.mvvm.view.adapter.CashierDeskViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class CashierDeskClickListener implements View.OnClickListener {
    public final CashierDeskViewAdapter adapter;
    public final ItemCashierDeskBinding binding;
    public final CheckoutCounter counter;
    /**
     * The position is fixed when the listener is built, so the click reports the index the row had
     * when it was bound.
     */
    public final int position;

    public CashierDeskClickListener(CashierDeskViewAdapter adapter_, ItemCashierDeskBinding binding_, CheckoutCounter counter_, int position_) {
        adapter = adapter_;
        binding = binding_;
        counter = counter_;
        position = position_;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter at click time, so one set or cleared after binding
        // still applies; with none set, the click is ignored.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemCashierDeskBinding, CheckoutCounter> onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, binding, counter, position);
        }
    }
}
