/*
 * Binds a downloaded comic to a list row. The row shows the comic's title, and tapping its content
 * area triggers a DownloadReadClickListener built for that comic. The listener is replaced on
 * every bind, so a recycled row never keeps the previous comic.
 */
package com.pritalia.fly.mvvm.view.adapter.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.download.list.DownloadReadClickListener;

import com.pritalia.fly.databinding.ItemDownloadListBinding;
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class ActivityDownloadListViewAdapter extends BaseRecyclerViewAdapter {

    public ActivityDownloadListViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Inflating without attaching lets the binding wrap the row view, and the row is added to
        // the parent only when attachToRoot asks for it.
        View view = inflater.inflate(2131427507, parent, false);
        if (attachToRoot) {
            parent.addView(view);
        }
        ItemDownloadListBinding bind = ItemDownloadListBinding.bind(view);
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        ItemDownloadListBinding bind = ItemDownloadListBinding.bind(view);
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemDownloadListBinding itemDownloadListBinding = (ItemDownloadListBinding) viewBinding;
        DownloadComicBean downloadComicBean = (DownloadComicBean) obj;
        TextView nameView = itemDownloadListBinding.tvName;
        nameView.setText(downloadComicBean.getTitle());
        itemDownloadListBinding.contentLayout.setOnClickListener(new DownloadReadClickListener(downloadComicBean));
    }
}
