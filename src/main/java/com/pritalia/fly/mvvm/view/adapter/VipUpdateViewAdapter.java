/*
 * Shows one row from a fixed table of six VIP benefits, each with an icon, a title and an optional
 * corner badge. bindItem ignores the item object, rebuilds the table on every call and picks the
 * entry by position. Rows past position 5 are never filled.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.databinding.ItemVipUpdateBinding;
import com.pritalia.fly.mvvm.model.bean.VipUpdateBean;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class VipUpdateViewAdapter extends BaseRecyclerViewAdapter {

    public VipUpdateViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating with attachToRoot false returns the row view itself, so the binding wraps the
        // row. Adding it by hand still honours a request to attach.
        View view = inflater.inflate(2131427550, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        ItemVipUpdateBinding bind = ItemVipUpdateBinding.bind(view);
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        ItemVipUpdateBinding bind = ItemVipUpdateBinding.bind(view);
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemVipUpdateBinding itemVipUpdateBinding = (ItemVipUpdateBinding) viewBinding;
        ArrayList beans = new ArrayList();
        // The icon, title and badge lists are parallel by index. The loop length comes from icons,
        // so titles needs at least as many entries.
        List icons = CollectionsKt.listOf(new Integer[]{2131493077, 2131493078, 2131493079, 2131493080, 2131493081, 2131493082});
        List titles = CollectionsKt.listOf((Object[]) new String[]{"漫画高清无码", "赠送精彩小说VIP", "隐私模式", "闪亮头衔", "免费下载漫画", "有料视频免费看"});
        // There are only two badges, so entries 0 and 1 get a badge and entries 2 to 5 get null.
        List cornerLabelsList = CollectionsKt.listOf((Object[]) new Integer[]{2131493249, 2131493249});
        int size = icons.size();
        for (int index = 0; index < size; index++) {
            Integer cornerLabel = null;
            if (index >= 0 && cornerLabelsList.size() > index) {
                cornerLabel = (Integer) cornerLabelsList.get(index);
            }
            beans.add(new VipUpdateBean(((Number) icons.get(index)).intValue(), (String) titles.get(index), cornerLabel));
        }
        // A position outside 0 to 5 leaves the row untouched, so a recycled view keeps its earlier
        // contents.
        if (i >= 0 && beans.size() > i) {
            VipUpdateBean vipUpdateBean = (VipUpdateBean) beans.get(i);
            // Visibility is set in both branches because rows are reused. For example, position 1
            // shows its badge, while position 3 must hide a badge left over from an earlier bind.
            if (vipUpdateBean.getCornerLabels() != null) {
                ImageView cornerLabelsView = itemVipUpdateBinding.ivCornerLabels;
                cornerLabelsView.setVisibility(0);
                ImageView cornerLabelsImage = itemVipUpdateBinding.ivCornerLabels;
                Integer cornerLabels = vipUpdateBean.getCornerLabels();
                cornerLabelsImage.setImageResource(cornerLabels.intValue());
            } else {
                ImageView hiddenCornerLabels = itemVipUpdateBinding.ivCornerLabels;
                hiddenCornerLabels.setVisibility(8);
            }
            itemVipUpdateBinding.ivIcon.setImageResource(vipUpdateBean.getIcon());
            TextView titleView = itemVipUpdateBinding.tvTitle;
            titleView.setText(vipUpdateBean.getTitle());
        }
    }
}
