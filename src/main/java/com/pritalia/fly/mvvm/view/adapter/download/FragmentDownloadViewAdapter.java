/*
 * Binds one row per comic download queue record, showing the cover, the comic title, a label
 * counting the chapters whose status is 5, and a check image for batch selection. setItems
 * rebuilds checkStates with one false flag per record, and bindItem reads it by position, so items
 * must be set through setItems. editMode is read only while binding, so a change to it shows up on
 * each row when that row is next bound. In edit mode the check image replaces the continue-reading
 * layout. Row clicks go to DownloadListClickListener together with the record, the count holder,
 * the position and the binding.
 */
package com.pritalia.fly.mvvm.view.adapter.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.download.list.DownloadListClickListener;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemFragmentDownloadBinding;
import com.pritalia.fly.mvvm.model.bean.dto.ComicDownloadQueueBean;
import com.pritalia.fly.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import coil.Coil;
import coil.request.ImageRequest;

public final class FragmentDownloadViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * Selection flags matched to the items by index: true shows shop_add and false shows tip3 on
     * the check image.
     */
    public final List<Boolean> checkStates = new ArrayList();
    /**
     * When true, rows show the check image and hide llReadContinue; when false, the reverse.
     */
    public boolean editMode = false;

    public FragmentDownloadViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override
    public void setItems(List lists) {
        Intrinsics.checkNotNullParameter(lists, "lists");
        super.setItems(lists);
        // Reset on every new list, so a list of 4 records starts with four false flags and no old
        // selection survives.
        this.checkStates.clear();
        Iterator it = lists.iterator();
        while (it.hasNext()) {
            it.next();
            this.checkStates.add(Boolean.FALSE);
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated unattached and added by hand only when z is true, so the binding
        // always wraps the row root.
        View inflate = layoutInflater.inflate(R.layout.item_fragment_download, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        ItemFragmentDownloadBinding bind = ItemFragmentDownloadBinding.bind(inflate);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemFragmentDownloadBind\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemFragmentDownloadBinding bind = ItemFragmentDownloadBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemFragmentDownloadBinding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        Intrinsics.checkNotNullParameter(viewBinding, "binding");
        Intrinsics.checkNotNullParameter(obj, "comicDownloadQueueBean");
        final ItemFragmentDownloadBinding itemFragmentDownloadBinding = (ItemFragmentDownloadBinding) viewBinding;
        ComicDownloadQueueBean comicDownloadQueueBean = (ComicDownloadQueueBean) obj;
        ImageView imageView = itemFragmentDownloadBinding.iv;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
        String thumb = comicDownloadQueueBean.getThumb();
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context2);
        requestBuilder.data(thumb);
        requestBuilder.target(imageView);
        // default_bg shows while the thumbnail loads and stays if the load fails.
        requestBuilder.placeholder(R.mipmap.default_bg);
        requestBuilder.error(R.mipmap.default_bg);
        imageLoader.enqueue(requestBuilder.build());
        TextView textView = itemFragmentDownloadBinding.tvName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvName");
        textView.setText(comicDownloadQueueBean.getComicTitle());
        // Count of finished chapters, shared with the click listener
        final Ref.IntRef intRef = new Ref.IntRef();
        intRef.element = 0;
        // Only entries whose status is exactly 5 are counted and null statuses are skipped, so
        // statuses [5, 3, null, 5] give 2.
        Iterator<DownloadComicBean> it = comicDownloadQueueBean.getDownloadComics().iterator();
        while (it.hasNext()) {
            Integer status = it.next().getStatus();
            if (status != null && status.intValue() == 5) {
                intRef.element++;
            }
        }
        TextView textView2 = itemFragmentDownloadBinding.tvDownloadCount;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvDownloadCount");
        // The count goes between a fixed label and suffix, so a count of 2 is shown as 已完成：2话.
        textView2.setText("已完成：" + intRef.element + "话");
        if (this.editMode) {
            ImageView imageView2 = itemFragmentDownloadBinding.ivCheck;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivCheck");
            imageView2.setVisibility(0);
            LinearLayout linearLayout = itemFragmentDownloadBinding.llReadContinue;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llReadContinue");
            linearLayout.setVisibility(8);
        } else {
            ImageView imageView3 = itemFragmentDownloadBinding.ivCheck;
            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivCheck");
            imageView3.setVisibility(8);
            LinearLayout linearLayout2 = itemFragmentDownloadBinding.llReadContinue;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.llReadContinue");
            linearLayout2.setVisibility(0);
        }
        // The check image is set whether or not editMode is on, so the correct image is already in
        // place when the check view becomes visible.
        if (this.checkStates.get(i).booleanValue()) {
            itemFragmentDownloadBinding.ivCheck.setImageResource(R.mipmap.shop_add);
        } else {
            itemFragmentDownloadBinding.ivCheck.setImageResource(R.mipmap.tip3);
        }
        // A new listener is made on every bind and given the IntRef holder itself, the record and
        // the position, so a recycled row never acts on the item it showed earlier.
        itemFragmentDownloadBinding.bodyLayout.setOnClickListener(new DownloadListClickListener(this, comicDownloadQueueBean, intRef, i, itemFragmentDownloadBinding));
    }
}
