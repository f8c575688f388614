/*
 * Binds VIP privilege rows. Each VipPrivilege supplies an optional icon resource, a title and a
 * VIP status that picks the title color. Positions 6 and up also show the SVIP pendant image.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemVipPrivilegeBinding;
import com.pritalia.fly.mvvm.model.bean.VipPrivilege;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class VipPrivilegeViewAdapter extends BaseRecyclerViewAdapter {
    public VipPrivilegeViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates the row detached and adds it to the parent only when z is true.
        View inflate = layoutInflater.inflate(R.layout.item_vip_privilege, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        ItemVipPrivilegeBinding bind = ItemVipPrivilegeBinding.bind(inflate);
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        ItemVipPrivilegeBinding bind = ItemVipPrivilegeBinding.bind(view);
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemVipPrivilegeBinding itemVipPrivilegeBinding = (ItemVipPrivilegeBinding) viewBinding;
        VipPrivilege vipPrivilege = (VipPrivilege) obj;
        ImageView imageView = itemVipPrivilegeBinding.ivSvipPendant;
        // Position 5 sets the pendant GONE and position 6 sets it VISIBLE; both branches set a
        // state, so a recycled row never keeps its old one.
        imageView.setVisibility(i >= 6 ? 0 : 8);
        Number icon = vipPrivilege.getIcon();
        // A null icon leaves ivIcon with whatever image it already had.
        if (icon != null) {
            itemVipPrivilegeBinding.ivIcon.setImageResource(icon.intValue());
        }
        TextView textView = itemVipPrivilegeBinding.tvTitle;
        textView.setText(vipPrivilege.getTitle());
        // Status 0 picks one color resource and every other status picks the other.
        itemVipPrivilegeBinding.tvTitle.setTextColor(vipPrivilege.getVipStatus() == 0 ? ContextCompat.getColor(this.context, 2131034199) : ContextCompat.getColor(this.context, 2131034126));
    }
}
