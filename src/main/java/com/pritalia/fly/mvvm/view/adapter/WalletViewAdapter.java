/*
 * Binds one wallet purchase option from a PayItem to a row: a count label, a whole-number price,
 * an icon chosen by position and a buy button. On every bind the buy button gets a new
 * WalletItemClickListener holding this adapter, the row binding, the item and its position. A
 * recycled row therefore acts on the item it currently shows.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.adapter.click.WalletItemClickListener;

import com.pritalia.fly.databinding.ItemWalletBinding;
import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class WalletViewAdapter extends BaseRecyclerViewAdapter {

    public WalletViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating without attaching returns the row view for the binding, and the row is added
        // to the parent only when attachToRoot asks for it.
        View view = inflater.inflate(2131427551, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        ItemWalletBinding bind = ItemWalletBinding.bind(view);
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        ItemWalletBinding bind = ItemWalletBinding.bind(view);
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int position) {
        ItemWalletBinding itemWalletBinding = (ItemWalletBinding) viewBinding;
        PayItem payItem = (PayItem) obj;
        // The text from getCenter_info is filled in only when is_first is 1, but tvFirst ends up
        // GONE in both branches.
        if (payItem.is_first() == 1) {
            TextView firstText = itemWalletBinding.tvFirst;
            firstText.setText(payItem.getCenter_info());
            TextView firstView = itemWalletBinding.tvFirst;
            firstView.setVisibility(View.GONE);
        } else {
            TextView firstView = itemWalletBinding.tvFirst;
            firstView.setVisibility(View.GONE);
        }
        int priceValue = 0;
        String price = payItem.getPrice();
        // A null price shows 0. Any other price must be a plain integer string, because
        // Integer.parseInt throws NumberFormatException on values such as "12.5" or "".
        if (price != null) {
            priceValue = Integer.parseInt(price);
        }
        // The icon is set only when the base adapter's items list reaches this position. Positions
        // 0 to 5 each get their own icon, and any later position reuses the icon for position 5.
        if (this.items.size() >= position + 1) {
            if (position == 0) {
                itemWalletBinding.ivIcon.setImageResource(2131493008);
            } else if (position == 1) {
                itemWalletBinding.ivIcon.setImageResource(2131493009);
            } else if (position == 2) {
                itemWalletBinding.ivIcon.setImageResource(2131493010);
            } else if (position == 3) {
                itemWalletBinding.ivIcon.setImageResource(2131493011);
            } else if (position == 4) {
                itemWalletBinding.ivIcon.setImageResource(2131493012);
            } else if (position == 5) {
                itemWalletBinding.ivIcon.setImageResource(2131493013);
            } else {
                itemWalletBinding.ivIcon.setImageResource(2131493013);
            }
        }
        // The count reads as "x" followed by the title, so a title of "100" shows "x100".
        StringBuilder builder = new StringBuilder("x");
        builder.append(payItem.getTitle());
        String countText = builder.toString();
        TextView countView = itemWalletBinding.tvCount;
        countView.setText(countText);
        TextView priceView = itemWalletBinding.tvPrice;
        priceView.setText(String.valueOf(priceValue));
        itemWalletBinding.btnBuy.setOnClickListener(new WalletItemClickListener(this, itemWalletBinding, payItem, position));
    }
}
