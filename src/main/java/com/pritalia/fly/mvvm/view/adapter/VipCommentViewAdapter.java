/*
 * Binds VIP comment rows from three public parallel lists, nickNames, contents and iconResIds, all
 * indexed by row position rather than by the bound item. Callers fill the lists before binding,
 * and an empty list skips its fields. A fixed badge image goes on positions 1 and 4.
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
import com.pritalia.fly.databinding.ItemVipCommentBinding;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public final class VipCommentViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * When a list is non-empty it needs an entry for every bound position, or get(i) throws
     * IndexOutOfBoundsException.
     */
    public List<String> nickNames = new ArrayList<>();
    public List<String> contents = new ArrayList<>();
    public List<Integer> iconResIds = new ArrayList<>();

    public VipCommentViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_vip_comment, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        ItemVipCommentBinding bind = ItemVipCommentBinding.bind(inflate);
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        ItemVipCommentBinding bind = ItemVipCommentBinding.bind(view);
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemVipCommentBinding itemVipCommentBinding = (ItemVipCommentBinding) viewBinding;
        String str = (String) obj;
        if (!this.nickNames.isEmpty()) {
            ImageView imageView = itemVipCommentBinding.ivUserIcon;
            // The icon is set whenever nickNames is non-empty, so iconResIds must then hold an
            // entry for position i too.
            imageView.setImageResource(this.iconResIds.get(i).intValue());
        }
        // Only positions 1 and 4 get the badge; other positions leave ivBadge as it was.
        if (i == 1 || i == 4) {
            itemVipCommentBinding.ivBadge.setImageResource(2131493104);
        }
        if (!this.nickNames.isEmpty()) {
            TextView textView = itemVipCommentBinding.tvNickName;
            textView.setText(this.nickNames.get(i));
        }
        if (!this.contents.isEmpty()) {
            // tvContent gets the text, a max of 3, a "展开" ("expand") suffix and the suffix color
            // resource.
            itemVipCommentBinding.tvContent.setContent(this.contents.get(i));
            itemVipCommentBinding.tvContent.setMax(3);
            itemVipCommentBinding.tvContent.setSuffix("展开");
            itemVipCommentBinding.tvContent.setSuffixColor(2131034234);
        }
    }
}
