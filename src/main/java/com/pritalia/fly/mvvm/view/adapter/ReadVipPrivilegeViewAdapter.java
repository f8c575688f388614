/*
 * Shows privileges in rows of up to four slots: each item handed to bindItem is itself a list of
 * VipPrivilege, and its first entries fill the title and icon pairs t1/check1 through t4/check4 in
 * order. The binding comes from inflateBinding or createBindingFromView, and bindItem is the only
 * place the row content is set.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemReadVipPriviegeBinding;
import com.pritalia.fly.mvvm.model.bean.VipPrivilege;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReadVipPrivilegeViewAdapter extends BaseRecyclerViewAdapter {
    public ReadVipPrivilegeViewAdapter(Context context) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(R.layout.item_read_vip_priviege, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        ItemReadVipPriviegeBinding bind = ItemReadVipPriviegeBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemReadVipPriviegeBindi\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemReadVipPriviegeBinding bind = ItemReadVipPriviegeBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemReadVipPriviegeBinding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemReadVipPriviegeBinding itemReadVipPriviegeBinding = (ItemReadVipPriviegeBinding) viewBinding;
        // Each row's data is a List, not a single privilege; it must hold at least one entry,
        // since get(0) is read without a size check and an empty list throws
        // IndexOutOfBoundsException.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(itemReadVipPriviegeBinding, "binding");
        Intrinsics.checkNotNullParameter(list, "data");
        TextView textView = itemReadVipPriviegeBinding.t1;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.t1");
        textView.setText(((VipPrivilege) list.get(0)).getTitle());
        Number icon = ((VipPrivilege) list.get(0)).getIcon();
        // A null icon skips setImageResource, so the slot's ImageView keeps whatever image it
        // already had.
        if (icon != null) {
            int intValue = icon.intValue();
            itemReadVipPriviegeBinding.check1.setImageResource(intValue);
        }
        // The number of filled slots depends on size: 1 fills only the first slot; 2 or 3 fill the
        // first two and a third entry is not shown; 4 or more fill all four and entries past the
        // fourth are ignored.
        if (list.size() > 1) {
            TextView textView2 = itemReadVipPriviegeBinding.t2;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.t2");
            textView2.setText(((VipPrivilege) list.get(1)).getTitle());
            Number icon2 = ((VipPrivilege) list.get(1)).getIcon();
            if (icon2 != null) {
                int intValue2 = icon2.intValue();
                itemReadVipPriviegeBinding.check2.setImageResource(intValue2);
            }
            // Both pendant images are hidden only when the list has a second entry; with a single
            // entry their visibility stays as the layout or an earlier bind left it.
            ImageView imageView = itemReadVipPriviegeBinding.ivSvipPendant;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSvipPendant");
            imageView.setVisibility(8);
            ImageView imageView2 = itemReadVipPriviegeBinding.ivSvipPendant2;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivSvipPendant2");
            imageView2.setVisibility(8);
            // Slots three and four are filled together, which is why a three-entry list shows only
            // two.
            if (list.size() >= 4) {
                TextView textView3 = itemReadVipPriviegeBinding.t3;
                Intrinsics.checkNotNullExpressionValue(textView3, "binding.t3");
                textView3.setText(((VipPrivilege) list.get(2)).getTitle());
                Number icon3 = ((VipPrivilege) list.get(2)).getIcon();
                if (icon3 != null) {
                    int intValue3 = icon3.intValue();
                    itemReadVipPriviegeBinding.check3.setImageResource(intValue3);
                }
                TextView textView4 = itemReadVipPriviegeBinding.t4;
                Intrinsics.checkNotNullExpressionValue(textView4, "binding.t4");
                textView4.setText(((VipPrivilege) list.get(3)).getTitle());
                Number icon4 = ((VipPrivilege) list.get(3)).getIcon();
                if (icon4 != null) {
                    int intValue4 = icon4.intValue();
                    itemReadVipPriviegeBinding.check4.setImageResource(intValue4);
                }
            }
        }
    }
}
