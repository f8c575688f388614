package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.adapter.click.RecommendListClickListener;

import com.pritalia.fly.databinding.ItemComicList1Binding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import f0.g;

import g0.p.c.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended comic list; footerCount is the number of trailing rows redrawn after each append.
 */
public final class RecommendListViewAdapter extends BaseRecyclerViewAdapter {
    public int footerCount;

    public RecommendListViewAdapter(Context context) {
        super(context, null, 2);
        j.e(context, "context");
    }

    @Override
    public void addItems(List list) {
        j.e(list, "lists");
        // The count is read before the append, so it is the old size. With 10 old rows and
        // footerCount 2, the call is notifyItemRangeChanged(8, 9).
        int itemCount = getItemCount();
        super.addItems(list);
        int i = this.footerCount;
        // With footerCount 0 (the default) no extra refresh happens.
        if (i > 0) {
            notifyItemRangeChanged(itemCount - i, itemCount - 1);
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        j.e(layoutInflater, "inflater");
        j.e(viewGroup, "parent");
        View view = layoutInflater.inflate(2131427502, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        ItemComicList1Binding bind = ItemComicList1Binding.bind(view);
        j.d(bind, "ItemComicList1Binding.in\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        j.e(view, "view");
        ItemComicList1Binding bind = ItemComicList1Binding.bind(view);
        j.d(bind, "ItemComicList1Binding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemComicList1Binding itemComicList1Binding = (ItemComicList1Binding) viewBinding;
        BannerInfo bannerInfo = (BannerInfo) obj;
        j.e(itemComicList1Binding, "binding");
        j.e(bannerInfo, "data");
        ImageView imageView = itemComicList1Binding.iv;
        j.d(imageView, "binding.iv");
        String thumb = bannerInfo.getThumb();
        Context context = imageView.getContext();
        j.d(context, "context");
        g imageLoader = f0.a.a(context);
        Context imageContext = imageView.getContext();
        j.d(imageContext, "context");
        // Thumbnail request with the same drawable as placeholder and error image
        f0.s.g.a requestBuilder = new f0.s.g.a(imageContext);
        requestBuilder.c_3 = thumb;
        requestBuilder.d(imageView);
        requestBuilder.c(2131493272);
        requestBuilder.b(2131493272);
        imageLoader.a(requestBuilder.a());
        TextView textView = itemComicList1Binding.tvTitle;
        j.d(textView, "binding.tvTitle");
        textView.setText(bannerInfo.getTitle());
        TextView textView2 = itemComicList1Binding.tvDesc;
        j.d(textView2, "binding.tvDesc");
        textView2.setText(bannerInfo.getDesc());
        List<String> categories = bannerInfo.getCategories();
        // Null categories leave the tag view as it was. An empty list sets an empty tag list.
        if (categories != null) {
            ArrayList<b.j.a.e.g.a> arrayList = new ArrayList<>();
            int size = categories.size();
            for (int index = 0; index < size; index++) {
                b.j.a.e.g.a tag = new b.j.a.e.g.a(categories.get(index));
                // Every tag gets the same colour and background resource; only the text comes from
                // the category.
                tag.b = ContextCompat.getColor(this.context, 2131034251);
                tag.c = 2131165330;
                arrayList.add(tag);
            }
            itemComicList1Binding.tags.setTags(arrayList);
        }
        // Clicks on the whole container go to the listener with this adapter, the item and its
        // position.
        itemComicList1Binding.container.setOnClickListener(new RecommendListClickListener(this, itemComicList1Binding, bannerInfo, i));
    }
}
