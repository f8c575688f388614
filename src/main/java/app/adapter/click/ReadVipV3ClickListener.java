/*
 * Forwards a click on a VIP pay option row to the item-click callback on its ReadVipV3ViewAdapter.
 * It passes the row binding, the PayItem it shows and the position captured when the listener was
 * made.
 */
package app.adapter.click;

import android.view.View;

import com.pritalia.fly.databinding.ItemReadVipV3Binding;
import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.view.adapter.ReadVipV3ViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class ReadVipV3ClickListener implements View.OnClickListener {
    public final ReadVipV3ViewAdapter adapter;
    public final ItemReadVipV3Binding binding;
    public final PayItem payItem;
    /**
     * Fixed at construction and not refreshed when the click happens.
     */
    public final int position;

    public ReadVipV3ClickListener(ReadVipV3ViewAdapter readVipV3ViewAdapter, ItemReadVipV3Binding itemReadVipV3Binding, PayItem payItem, int i) {
        this.adapter = readVipV3ViewAdapter;
        this.binding = itemReadVipV3Binding;
        this.payItem = payItem;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        ReadVipV3ViewAdapter readVipV3ViewAdapter = this.adapter;
        ItemReadVipV3Binding itemReadVipV3Binding = this.binding;
        PayItem payItem = this.payItem;
        int i = this.position;
        // Taken from the adapter when the click happens; a null callback means the tap is dropped
        // without effect.
        BaseRecyclerViewAdapter.OnItemClickListener<ItemReadVipV3Binding, PayItem> onItemClickListener = readVipV3ViewAdapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(view, itemReadVipV3Binding, payItem, i);
        }
    }
}
