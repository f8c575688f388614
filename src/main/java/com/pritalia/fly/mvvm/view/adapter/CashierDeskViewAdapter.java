/*
 * Backs a single-choice list of checkout counters, where each row shows an icon loaded through
 * Coil, a name, an optional reduce badge and a check mark. checkedStates runs parallel to the base
 * class items with one Boolean per row, and selectedPosition points at the flag set to true.
 * addItems and setItems keep both lists the same length, bindItem reads the row's flag, and
 * selectItem moves the flag and redraws the affected rows.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.adapter.click.CashierDeskClickListener;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemCashierDeskBinding;
import com.pritalia.fly.mvvm.model.bean.CheckoutCounter;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 收银台
 */
public final class CashierDeskViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * 选择的位置
     */
    public int selectedPosition;
    /**
     * One flag per item, indexed like the adapter items; bindItem calls get(i), so it must hold at
     * least as many entries as there are rows.
     */
    public final List<Boolean> checkedStates;

    public CashierDeskViewAdapter(Context mContext) {
        super(mContext, null, 2);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.checkedStates = new ArrayList();
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public void addItems(List list) {
        Intrinsics.checkNotNullParameter(list, "lists");
        // A false flag is appended for each new item before the base class receives the list, so
        // every new position already has an entry.
        for (CheckoutCounter checkoutCounter : (List<CheckoutCounter>) list) {
            this.checkedStates.add(Boolean.FALSE);
        }
        super.addItems(list);
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "lists");
        super.setItems(list);
        this.checkedStates.clear();
        // The flags were all just cleared, so no row is selected and selectItem will not try to
        // reset an old position.
        this.selectedPosition = -1;
        for (CheckoutCounter checkoutCounter : (List<CheckoutCounter>) list) {
            this.checkedStates.add(Boolean.FALSE);
        }
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.item_cashier_desk, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        ItemCashierDeskBinding binding = ItemCashierDeskBinding.a(view);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemCashierDeskBinding.i\u2026er, parent, attachToRoot)");
        return binding;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemCashierDeskBinding binding = ItemCashierDeskBinding.a(view);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemCashierDeskBinding.bind(view)");
        return binding;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public void bindItem(ViewBinding viewBinding, Object data, final int i) {
        final ItemCashierDeskBinding binding = (ItemCashierDeskBinding) viewBinding;
        CheckoutCounter checkoutCounter = (CheckoutCounter) data;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(checkoutCounter, "checkoutCounter");
        if (((Boolean) this.checkedStates.get(i)).booleanValue()) {
            ImageView ivPayCheckedWx = binding.c;
            Intrinsics.checkNotNullExpressionValue(ivPayCheckedWx, "binding.ivPayCheckedWx");
            ivPayCheckedWx.setVisibility(View.VISIBLE);
        } else {
            ImageView ivPayCheckedWx2 = binding.c;
            Intrinsics.checkNotNullExpressionValue(ivPayCheckedWx2, "binding.ivPayCheckedWx");
            ivPayCheckedWx2.setVisibility(View.INVISIBLE);
        }
        ImageView reduce = binding.e;
        Intrinsics.checkNotNullExpressionValue(reduce, "binding.reduce");
        // The reduce badge appears only for counters whose type is exactly the string "7"; any
        // other value, including null, hides it and frees its space.
        reduce.setVisibility(Intrinsics.areEqual(checkoutCounter.getType(), "7") ? View.VISIBLE : View.GONE);
        // A failure while building or enqueuing the icon request is only printed, so the name,
        // badge and click listener are still bound for that row.
        try {
            ImageView ivPayWx = binding.d;
            Intrinsics.checkNotNullExpressionValue(ivPayWx, "binding.ivPayWx");
            String icon = checkoutCounter.getIcon();
            Context context = ivPayWx.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            ImageLoader imageLoader = Coil.imageLoader(context);
            Context requestContext = ivPayWx.getContext();
            Intrinsics.checkNotNullExpressionValue(requestContext, "context");
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(requestContext);
            requestBuilder.data(icon);
            requestBuilder.target(ivPayWx);
            imageLoader.enqueue(requestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Literal backslash-n pairs in the name become real line breaks, so "Pay\\nNow" is shown
        // on two lines; a null name is shown as "null".
        String nameText = StringsKt.replace(String.valueOf(checkoutCounter.getName()), "\\n", "\n", false);
        TextView tvName = binding.f;
        Intrinsics.checkNotNullExpressionValue(tvName, "binding.tvName");
        tvName.setText(nameText);

        // The listener takes the row position at bind time together with this adapter, so the
        // click handling can work with the same adapter that holds the selection flags.
        binding.b.setOnClickListener(new CashierDeskClickListener(this, binding, checkoutCounter, i));
    }

    /**
     * 选中某一项
     * @param position 要选择项的下标
     */
    public final void selectItem(int position) {
        // Positions outside 0 until getItemCount() are ignored. For example, with row 1 selected,
        // selectItem(3) clears flag 1, redraws row 1, sets flag 3, redraws row 3 and stores 3.
        if (position >= 0 && getItemCount() > position) {
            int i = this.selectedPosition;
            if (i >= 0) {
                this.checkedStates.set(i, Boolean.FALSE);
                notifyItemChanged(this.selectedPosition);
            }
            this.checkedStates.set(position, Boolean.TRUE);
            notifyItemChanged(position);
            this.selectedPosition = position;
        }
    }

}
