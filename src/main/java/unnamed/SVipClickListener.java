package unnamed;

import android.view.View;

import com.pritalia.fly.databinding.ItemVipBinding;
import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.view.adapter.SVipViewAdapter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

/**
 * Forwards a click on a row of SVipViewAdapter to its listener with the bound row data; every
 * kind behaves the same.
 */
public final class SVipClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final Object adapter;
    public final Object binding;
    public final Object item;

    public SVipClickListener(int kind, int position, Object adapter, Object binding, Object item) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The listener is read at click time, so one set after binding still receives the
                // click; a null listener makes the click a no-op.
                BaseRecyclerViewAdapter.OnItemClickListener<ItemVipBinding, PayItem> onItemClickListener = ((SVipViewAdapter)this.adapter).itemClickListener;
                if (onItemClickListener != null) {
                    // Position is captured when the listener is built and can be stale if rows
                    // move afterwards.
                    onItemClickListener.onItemClick(view, (ItemVipBinding)this.binding, (PayItem)this.item, this.position);
                }
                return;
            }
            case 1: {
                BaseRecyclerViewAdapter.OnItemClickListener<ItemVipBinding, PayItem> onItemClickListener = ((SVipViewAdapter)this.adapter).itemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, (ItemVipBinding)this.binding, (PayItem)this.item, this.position);
                }
                return;
            }
            case 2: {
                BaseRecyclerViewAdapter.OnItemClickListener<ItemVipBinding, PayItem> onItemClickListener = ((SVipViewAdapter)this.adapter).itemClickListener;
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, (ItemVipBinding)this.binding, (PayItem)this.item, this.position);
                }
                return;
            }
        }
        // Kinds outside 0 to 2 throw a NullPointerException here.
        throw null;
    }
}
