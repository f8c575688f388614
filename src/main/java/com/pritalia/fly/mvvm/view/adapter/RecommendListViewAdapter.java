/*
 * Shows recommended titles as list rows: bindItem loads a BannerInfo's thumbnail with Coil, fills
 * the title and description, turns the category names into styled ComicTag chips and routes a tap
 * on the row container to RecommendListClickListener with this adapter, the binding, the item and
 * its position. addItems appends through the base class and, when footerCount is positive, also
 * asks RecyclerView to refresh rows near the old end of the list.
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

import app.adapter.click.RecommendListClickListener;

import com.pritalia.fly.databinding.ItemComicList1Binding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import coil.Coil;
import coil.request.ImageRequest;
import com.melvitix.tools.widget.tag.ComicTag;

public final class RecommendListViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * Number of trailing rows counted as footer; at its default of 0, addItems triggers no extra
     * refresh.
     */
    public int footerCount;

    public RecommendListViewAdapter(Context context) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void addItems(List list) {
        Intrinsics.checkNotNullParameter(list, "lists");
        // Read before super.addItems, so it holds the old count. With 10 old items and footerCount
        // 2, the refresh starts at position 8, the first of the two rows that were last before the
        // append.
        int itemCount = getItemCount();
        super.addItems(list);
        int i = this.footerCount;
        if (i > 0) {
            notifyItemRangeChanged(itemCount - i, itemCount - 1);
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = layoutInflater.inflate(2131427502, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        ItemComicList1Binding bind = ItemComicList1Binding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemComicList1Binding.in\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemComicList1Binding bind = ItemComicList1Binding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemComicList1Binding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemComicList1Binding itemComicList1Binding = (ItemComicList1Binding) viewBinding;
        BannerInfo bannerInfo = (BannerInfo) obj;
        Intrinsics.checkNotNullParameter(itemComicList1Binding, "binding");
        Intrinsics.checkNotNullParameter(bannerInfo, "data");
        ImageView imageView = itemComicList1Binding.iv;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
        String thumb = bannerInfo.getThumb();
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The request is enqueued on Coil's shared loader and runs asynchronously, so the text and
        // tags below are set before the image arrives.
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context imageContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(imageContext, "context");
        // Thumbnail request with the same drawable as placeholder and error image
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageContext);
        requestBuilder.data(thumb);
        requestBuilder.target(imageView);
        requestBuilder.placeholder(2131493272);
        requestBuilder.error(2131493272);
        imageLoader.enqueue(requestBuilder.build());
        TextView textView = itemComicList1Binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
        textView.setText(bannerInfo.getTitle());
        TextView textView2 = itemComicList1Binding.tvDesc;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvDesc");
        textView2.setText(bannerInfo.getDesc());
        List<String> categories = bannerInfo.getCategories();
        // Null categories and an empty list both set an empty tag list.
        if (categories != null) {
            // Each category name becomes one ComicTag with the same text color and background
            // drawable; the color is resolved from this.context once per tag.
            ArrayList<ComicTag> arrayList = new ArrayList<>();
            int size = categories.size();
            for (int index = 0; index < size; index++) {
                ComicTag tag = new ComicTag(categories.get(index));
                tag.textColor = ContextCompat.getColor(this.context, 2131034251);
                tag.backgroundRes = 2131165330;
                arrayList.add(tag);
            }
            itemComicList1Binding.tags.setTags(arrayList);
        } else {
            itemComicList1Binding.tags.setTags(new ArrayList<ComicTag>());
        }
        // The click listener is built anew on every bind, so it carries this row's current item
        // and position rather than those of an item the recycled view showed earlier.
        itemComicList1Binding.container.setOnClickListener(new RecommendListClickListener(this, itemComicList1Binding, bannerInfo, i));
    }
}
