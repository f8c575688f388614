/*
 * Binds "recently updated" book rows from HomeUpdateBean. The thumbnail is loaded into the image
 * view through Coil, the title is shown, and an "updated to chapter N" line is built and styled by
 * UpdateBookSpanner. Taps on the row's click area go to UpdateBookClickListener along with the
 * adapter, binding, bean and position.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.adapter.click.UpdateBookClickListener;
import app.adapter.click.UpdateBookSpanner;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemUpdateBookBinding;
import com.pritalia.fly.mvvm.model.bean.HomeUpdateBean;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;

public final class UpdateBookViewAdapter extends BaseRecyclerViewAdapter {
    public UpdateBookViewAdapter(Context context) {
        super(context, null, 2);
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.item_update_book, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        ItemUpdateBookBinding bind = ItemUpdateBookBinding.bind(inflate);
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        ItemUpdateBookBinding bind = ItemUpdateBookBinding.bind(view);
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemUpdateBookBinding itemUpdateBookBinding = (ItemUpdateBookBinding) viewBinding;
        HomeUpdateBean homeUpdateBean = (HomeUpdateBean) obj;
        ImageView imageView = itemUpdateBookBinding.iv;
        String thumb = homeUpdateBean.getThumb();
        Context context = imageView.getContext();
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context context2 = imageView.getContext();
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(context2);
        imageRequest.data(thumb);
        imageRequest.target(imageView);
        // Unlike the task rows, no placeholder or error drawable is set for this request.
        imageLoader.enqueue(imageRequest.build());
        TextView textView = itemUpdateBookBinding.tvName;
        textView.setText(homeUpdateBean.getTitle());
        // The text reads "updated to: chapter N", so index 12 gives "更新至：第 12 话".
        String str = "更新至：第 " + homeUpdateBean.getIdx() + " 话";
        String valueOf = String.valueOf(homeUpdateBean.getIdx());
        // The spanner receives the index as text, the same digits that appear inside str.
        UpdateBookSpanner updateBookSpanner = new UpdateBookSpanner(this, valueOf);
        SpannableString spannableString = new SpannableString(str);
        // Spans are applied in place to the SpannableString; the check below looks only for
        // ClickableSpans.
        updateBookSpanner.invoke(spannableString);
        TextView textView2 = itemUpdateBookBinding.tvLast;
        Object[] spanArr = spannableString.getSpans(0, spannableString.length(), ClickableSpan.class);
        boolean hasSpans = true ^ (spanArr.length == 0);
        // Links only react to taps when a movement method is set
        if (hasSpans) {
            // A zero highlight color means a tapped span shows no highlight background.
            textView2.setHighlightColor(0);
            textView2.setMovementMethod(LinkMovementMethod.getInstance());
            textView2.setText(spannableString);
        } else {
            textView2.setText(spannableString);
        }
        // The listener captures the position i as it was at bind time.
        itemUpdateBookBinding.clickView.setOnClickListener(new UpdateBookClickListener(this, itemUpdateBookBinding, homeUpdateBean, i));
    }
}
