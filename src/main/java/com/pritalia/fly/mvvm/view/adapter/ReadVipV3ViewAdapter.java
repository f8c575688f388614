/*
 * Lists paid plans as selectable cards and tracks which one is chosen. setItems keeps the PayItem
 * list and rebuilds selectedFlags with one FALSE per item; bindItem fills a card from its PayItem,
 * picks the badge text and background from the item id and styles the card from its flag;
 * selectItem moves the single selection and asks RecyclerView to rebind the old and new cards. A
 * tap on a card's divider goes to ReadVipV3ClickListener together with this adapter, the binding,
 * the item and its position.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.ReadVipV3ClickListener;

import com.pritalia.fly.databinding.ItemReadVipV3Binding;
import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ReadVipV3ViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * The same list object passed to setItems, cast to PayItem; null until setItems first runs.
     */
    public List<PayItem> payItems;
    /**
     * Parallel to the items by position; true marks the chosen plan. bindItem reads it with
     * get(i), so it must be as long as the item list.
     */
    public final List<Boolean> selectedFlags = new ArrayList<>();
    public int selectedIndex = -1;

    public ReadVipV3ViewAdapter(Context context) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "lists");
        super.setItems(list);
        this.payItems = (List) list;
        // Clearing and refilling gives one FALSE per new item, so every card in the new list
        // starts unselected.
        this.selectedFlags.clear();
        for (Object obj : list) {
            this.selectedFlags.add(Boolean.FALSE);
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(2131427535, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        ItemReadVipV3Binding bind = ItemReadVipV3Binding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemReadVipV3Binding.inf\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemReadVipV3Binding bind = ItemReadVipV3Binding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemReadVipV3Binding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemReadVipV3Binding itemReadVipV3Binding = (ItemReadVipV3Binding) viewBinding;
        PayItem payItem = (PayItem) obj;
        Intrinsics.checkNotNullParameter(itemReadVipV3Binding, "binding");
        Intrinsics.checkNotNullParameter(payItem, "data");
        TextView textView = itemReadVipV3Binding.tvSvipSuggestions;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSvipSuggestions");
        textView.setText(payItem.getCenter_info());
        // Badge text and background depend on the id: the hash comparison routes each id to a
        // single equals check, so "VIP_365" shows center_info1 instead of center_info,
        // "special_vip" gets its own background, and a null or any other id gets the shared
        // default background.
        String id = payItem.getId();
        if (id != null) {
            int hashCode = id.hashCode();
            if (hashCode != -872074345) {
                if (hashCode == 1182595824 && id.equals("VIP_365")) {
                    TextView textView2 = itemReadVipV3Binding.tvSvipSuggestions;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSvipSuggestions");
                    textView2.setText(payItem.getCenter_info1());
                    itemReadVipV3Binding.tvSvipSuggestions.setBackgroundResource(2131165288);
                } else {
                    itemReadVipV3Binding.tvSvipSuggestions.setBackgroundResource(2131165314);
                }
            } else if (id.equals("special_vip")) {
                itemReadVipV3Binding.tvSvipSuggestions.setBackgroundResource(2131165283);
            } else {
                itemReadVipV3Binding.tvSvipSuggestions.setBackgroundResource(2131165314);
            }
        } else {
            itemReadVipV3Binding.tvSvipSuggestions.setBackgroundResource(2131165314);
        }
        ImageView imageView = itemReadVipV3Binding.ivTenTop;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivTenTop");
        // The top image shows only for the "VIP_365" plan; areEqual also accepts a null id, which
        // simply counts as not equal.
        imageView.setVisibility(Intrinsics.areEqual(payItem.getId(), "VIP_365") ? 0 : 8);
        TextView textView3 = itemReadVipV3Binding.tvSvipSuggestions;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvSvipSuggestions");
        String center_info = payItem.getCenter_info();
        // The badge is VISIBLE (0) only when center_info is non-empty and GONE (8) when it is null
        // or empty; this test uses center_info even for "VIP_365", whose shown text is
        // center_info1.
        textView3.setVisibility((center_info == null || center_info.length() == 0 ? 1 : 0) == 0 ? 0 : 8);
        TextView textView4 = itemReadVipV3Binding.svipItemTitle;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.svipItemTitle");
        textView4.setText(payItem.getTitle());
        TextView textView5 = itemReadVipV3Binding.tvPrice;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvPrice");
        textView5.setText(payItem.getPrice());
        TextView textView6 = itemReadVipV3Binding.svipItemSubtitle;
        Intrinsics.checkNotNullExpressionValue(textView6, "binding.svipItemSubtitle");
        textView6.setText(payItem.getSub_title_c());
        String sub_title_b = payItem.getSub_title_b();
        // The old price is struck through over its whole length; flag 18 is
        // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        SpannableString spannableString = new SpannableString(sub_title_b);
        spannableString.setSpan(new StrikethroughSpan(), 0, spannableString.length(), 18);
        TextView textView7 = itemReadVipV3Binding.originalPrice;
        Intrinsics.checkNotNullExpressionValue(textView7, "binding.originalPrice");
        textView7.setText(spannableString);
        // Selected and unselected cards differ only in the divider background and the subtitle
        // text color; the subtitle background is the same in both branches.
        if (this.selectedFlags.get(i).booleanValue()) {
            itemReadVipV3Binding.divider.setBackgroundResource(2131165342);
            itemReadVipV3Binding.svipItemSubtitle.setBackgroundResource(2131165282);
            itemReadVipV3Binding.svipItemSubtitle.setTextColor(ContextCompat.getColor(this.context, 2131034174));
        } else {
            itemReadVipV3Binding.divider.setBackgroundResource(2131165285);
            itemReadVipV3Binding.svipItemSubtitle.setBackgroundResource(2131165282);
            itemReadVipV3Binding.svipItemSubtitle.setTextColor(ContextCompat.getColor(this.context, 2131034117));
        }
        itemReadVipV3Binding.divider.setOnClickListener(new ReadVipV3ClickListener(this, itemReadVipV3Binding, payItem, i));
    }

    public final void selectItem(int i) {
        // Ignores a position past the end and a repeat of the current selection, so tapping the
        // chosen card again changes nothing. E.g. with selectedIndex 1, selectItem(2) clears flag
        // 1, rebinds row 1, sets flag 2, rebinds row 2 and stores 2.
        if (i < getItemCount() && i != this.selectedIndex) {
            int previous = this.selectedIndex;
            if (previous >= 0) {
                this.selectedFlags.set(previous, Boolean.FALSE);
                notifyItemChanged(this.selectedIndex);
            }
            this.selectedFlags.set(i, Boolean.TRUE);
            notifyItemChanged(i);
            this.selectedIndex = i;
        }
    }
}
