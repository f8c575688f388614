/*
 * Fills reading-history rows for a RecyclerView adapter built on BaseRecyclerViewAdapter.
 * inflateBinding and createBindingFromView both produce an ItemHomeHistoryChildBinding, and
 * bindItem writes one HomeComicHistory into it. An item flagged as last shows only the second
 * group and hides the chapter line. Every other item shows the first group, cover, name and
 * chapter name. Clicks go through the base class's bindClickListener on the root layout.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pritalia.fly.databinding.ItemHomeHistoryChildBinding;
import com.pritalia.fly.mvvm.model.bean.HomeComicHistory;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.request.ImageRequest;

public final class HomeHistoryChildAdapter extends BaseRecyclerViewAdapter {
    public HomeHistoryChildAdapter(Context context) {
        // Java requires the super call first, so the context is null-checked only after the base
        // class has already received it.
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Checks inflater and parent, then inflates the item layout without attaching it.
        View view = layoutInflater.inflate(2131427514, viewGroup, false);
        // The inflate call above never attaches, so the view joins the parent only when the caller
        // asks for it.
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        // bind looks up the row's child views inside the inflated view.
        ItemHomeHistoryChildBinding bind = ItemHomeHistoryChildBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemHomeHistoryChildBind\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemHomeHistoryChildBinding bind = ItemHomeHistoryChildBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemHomeHistoryChildBinding.bind(view)");
        return bind;
    }

    @Override
    public void bindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemHomeHistoryChildBinding itemHomeHistoryChildBinding = (ItemHomeHistoryChildBinding) viewBinding;
        HomeComicHistory homeComicHistory = (HomeComicHistory) obj;
        Intrinsics.checkNotNullParameter(itemHomeHistoryChildBinding, "binding");
        Intrinsics.checkNotNullParameter(homeComicHistory, "data");
        // Visibility 4 is INVISIBLE, which keeps the first group's space in the layout, and 0 is
        // VISIBLE. For a last item, the first group becomes INVISIBLE and the second VISIBLE.
        if (homeComicHistory.isLast()) {
            Group group = itemHomeHistoryChildBinding.firstGroup;
            Intrinsics.checkNotNullExpressionValue(group, "binding.groupComicContent");
            group.setVisibility(4);
            Group group2 = itemHomeHistoryChildBinding.secondGroup;
            Intrinsics.checkNotNullExpressionValue(group2, "binding.groupSeeMore");
            group2.setVisibility(0);
        } else {
            Group group3 = itemHomeHistoryChildBinding.firstGroup;
            Intrinsics.checkNotNullExpressionValue(group3, "binding.groupComicContent");
            group3.setVisibility(0);
            Group group4 = itemHomeHistoryChildBinding.secondGroup;
            Intrinsics.checkNotNullExpressionValue(group4, "binding.groupSeeMore");
            group4.setVisibility(4);
        }
        ImageView imageView = itemHomeHistoryChildBinding.coverImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivCover");
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageView imageView2 = itemHomeHistoryChildBinding.coverImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivCover");
        String cover = homeComicHistory.getCover();
        Context context = imageView2.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Coil's shared loader for this context.
        ImageLoader imageLoader = Coil.imageLoader(context);
        Context requestContext = imageView2.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
        // Builds an image request for the cover and hands it to the loader.
        ImageRequest.Builder request = new ImageRequest.Builder(requestContext);
        request.data(cover);
        request.target(imageView2);
        // enqueue returns at once. The cover reaches the ImageView later, asynchronously.
        imageLoader.enqueue(request.build());
        TextView textView = itemHomeHistoryChildBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
        textView.setText(homeComicHistory.getName());
        TextView textView2 = itemHomeHistoryChildBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvTitle");
        // Limits the name to one line whatever its length.
        textView2.setMaxLines(1);
        TextView textView3 = itemHomeHistoryChildBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvSubTitle");
        // 8 is GONE, so a last item's chapter line takes no space. Every other item shows it.
        textView3.setVisibility(homeComicHistory.isLast() ? 8 : 0);
        TextView textView4 = itemHomeHistoryChildBinding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.tvSubTitle");
        String chapterName = homeComicHistory.getChapterName();
        // A null chapter name becomes empty text, so the old row's chapter text is still
        // overwritten.
        if (chapterName == null) {
            chapterName = "";
        }
        textView4.setText(chapterName);
        ConstraintLayout constraintLayout = itemHomeHistoryChildBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        // Passes the root, binding, item and adapter position to the base class to wire the row's
        // click.
        bindClickListener(constraintLayout, itemHomeHistoryChildBinding, homeComicHistory, i);
    }
}
