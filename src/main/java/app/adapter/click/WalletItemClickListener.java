/*
 * Forwards a click on a wallet row to the adapter's item click listener, passing the row's
 * binding, PayItem and the position captured at construction.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemWalletBinding;
import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.view.adapter.WalletViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class WalletItemClickListener implements View.OnClickListener {
    public final WalletViewAdapter adapter;
    public final ItemWalletBinding binding;
    public final PayItem item;
    public final int position;

    public WalletItemClickListener(WalletViewAdapter adapter_, ItemWalletBinding binding_, PayItem payItem, int position_) {
        adapter = adapter_;
        binding = binding_;
        item = payItem;
        position = position_;
    }

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter at click time, not stored; with no listener set,
        // the click is ignored.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemWalletBinding, PayItem> onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, binding, item, position);
        }
    }
}
