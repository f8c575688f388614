/*
 * Binds MyFragmentItem entries into ItemMyFragmentBinding rows: an icon, a title and a subtitle,
 * with an optional subtitle background, a subtitle color picked by matching the subtitle text, and
 * an optional dot. Colors are resolved through the context held weakly in
 * ContextHolder.contextRef, not through the adapter's own context. The row's ConstraintLayout,
 * binding, item and position are handed to the base class's bindClickListener.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.ad.loader.ContextHolder;

import com.pritalia.fly.databinding.ItemMyFragmentBinding;
import com.pritalia.fly.mvvm.model.bean.MyFragmentItem;
import com.kwad.sdk.R;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import java.lang.ref.WeakReference;

public final class MyFragmentViewAdapter extends BaseRecyclerViewAdapter<ViewBinding, MyFragmentItem> {
    public MyFragmentViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        View inflate = layoutInflater.inflate(2131427530, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        ItemMyFragmentBinding bind = ItemMyFragmentBinding.bind(inflate);
        return bind;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding createBindingFromView(View view) {
        ItemMyFragmentBinding bind = ItemMyFragmentBinding.bind(view);
        return bind;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public void bindItem(ViewBinding viewBinding, MyFragmentItem obj, int i) {
        ItemMyFragmentBinding binding = (ItemMyFragmentBinding) viewBinding;
        MyFragmentItem data = (MyFragmentItem) obj;
        binding.ivIcon.setImageResource(data.getIcon());
        TextView tvName = binding.tvName;
        tvName.setText(data.getTitle());
        TextView tvSubTitle = binding.tvSubTitle;
        tvSubTitle.setText(data.getSubTitle());
        // A null subBg leaves the current background in place, so a reused row can keep the
        // previous item's background.
        Number subBg = data.getSubBg();
        if (subBg != null) {
            binding.tvSubTitle.setBackgroundResource(subBg.intValue());
        }
        // Subtitle color depends on the update state text
        String subTitle = data.getSubTitle();
        // Subtitles are matched exactly. The no-new-version text and the new-version reminder each
        // get their own color, and every other subtitle, null included, gets a third color.
        if ("暂无新版本".equals(subTitle)) {
            WeakReference<Context> weakReference = ContextHolder.contextRef;
            Context context = weakReference.get();
            // If the weak reference has been cleared, the color is 0, which is fully transparent.
            tvSubTitle.setTextColor(context != null ? ContextCompat.getColor(context, 2131034196) : 0);
        } else if ("新版本提醒".equals(subTitle)) {
            WeakReference<Context> weakReference2 = ContextHolder.contextRef;
            Context context2 = weakReference2.get();
            tvSubTitle.setTextColor(context2 != null ? ContextCompat.getColor(context2, R.color.white) : 0);
        } else {
            WeakReference<Context> weakReference3 = ContextHolder.contextRef;
            Context context3 = weakReference3.get();
            tvSubTitle.setTextColor(context3 != null ? ContextCompat.getColor(context3, 2131034251) : 0);
        }
        // A null value keeps the dot's current visibility. Any other value goes straight to
        // setVisibility, so it must be one of View's visibility constants, such as 0 for visible
        // or 8 for gone.
        Number dotVisibility = data.getDotVisibility();
        if (dotVisibility != null) {
            binding.vDot.setVisibility(dotVisibility.intValue());
        }
        ConstraintLayout cl = binding.cl;
        bindClickListener(cl, binding, data, i);
    }
}
