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

import f0.g;

import g0.p.c.j;

/**
 * Recycler adapter that binds each HomeComicHistory into a history item, with the last entry shown
 * as a see-more tile instead of a comic.
 */
public final class HomeHistoryChildAdapter extends BaseRecyclerViewAdapter {
    public HomeHistoryChildAdapter(Context context) {
        super(context, null, 2);
        j.e(context, "context");
    }

    /**
     * Inflates the item layout and, only when asked, attaches it to the parent afterwards, so the
     * inflater itself never attaches it twice.
     */
    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        // Checks inflater and parent, then inflates the item layout without attaching it.
        View view = b.d.a.a.a.T(layoutInflater, "inflater", viewGroup, "parent", 2131427514, viewGroup, false);
        if (attachToRoot) {
            viewGroup.addView(view);
        }
        ItemHomeHistoryChildBinding bind = ItemHomeHistoryChildBinding.bind(view);
        j.d(bind, "ItemHomeHistoryChildBind\u2026er, parent, attachToRoot)");
        return bind;
    }

    @Override
    public ViewBinding createBindingFromView(View view) {
        j.e(view, "view");
        ItemHomeHistoryChildBinding bind = ItemHomeHistoryChildBinding.bind(view);
        j.d(bind, "ItemHomeHistoryChildBinding.bind(view)");
        return bind;
    }

    /**
     * Binds one history entry; the binding and data must be non-null, and both visibility branches
     * always run so a recycled view never keeps the other state.
     */
    @Override
    public void onBindItem(ViewBinding viewBinding, Object obj, int i) {
        ItemHomeHistoryChildBinding itemHomeHistoryChildBinding = (ItemHomeHistoryChildBinding) viewBinding;
        HomeComicHistory homeComicHistory = (HomeComicHistory) obj;
        j.e(itemHomeHistoryChildBinding, "binding");
        j.e(homeComicHistory, "data");
        // The two groups swap with INVISIBLE (4) rather than GONE, so the hidden group still takes
        // its space and the tile keeps one size either way.
        if (homeComicHistory.isLast()) {
            Group group = itemHomeHistoryChildBinding.firstGroup;
            j.d(group, "binding.groupComicContent");
            group.setVisibility(4);
            Group group2 = itemHomeHistoryChildBinding.secondGroup;
            j.d(group2, "binding.groupSeeMore");
            group2.setVisibility(0);
        } else {
            Group group3 = itemHomeHistoryChildBinding.firstGroup;
            j.d(group3, "binding.groupComicContent");
            group3.setVisibility(0);
            Group group4 = itemHomeHistoryChildBinding.secondGroup;
            j.d(group4, "binding.groupSeeMore");
            group4.setVisibility(4);
        }
        ImageView imageView = itemHomeHistoryChildBinding.coverImage;
        j.d(imageView, "binding.ivCover");
        // Scale type is set on every bind because a recycled view may carry another setting.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageView imageView2 = itemHomeHistoryChildBinding.coverImage;
        j.d(imageView2, "binding.ivCover");
        String cover = homeComicHistory.getCover();
        Context context = imageView2.getContext();
        j.d(context, "context");
        g imageLoader = f0.a.a(context);
        Context requestContext = imageView2.getContext();
        j.d(requestContext, "context");
        // Builds an image request for the cover and hands it to the loader.
        f0.s.g.a request = new f0.s.g.a(requestContext);
        request.c_3 = cover;
        request.d(imageView2);
        imageLoader.a(request.a());
        TextView textView = itemHomeHistoryChildBinding.subtitleText;
        j.d(textView, "binding.tvTitle");
        textView.setText(homeComicHistory.getName());
        TextView textView2 = itemHomeHistoryChildBinding.subtitleText;
        j.d(textView2, "binding.tvTitle");
        textView2.setMaxLines(1);
        TextView textView3 = itemHomeHistoryChildBinding.titleText;
        j.d(textView3, "binding.tvSubTitle");
        // The chapter line uses GONE (8) on the last tile so it leaves no gap under the see-more
        // content.
        textView3.setVisibility(homeComicHistory.isLast() ? 8 : 0);
        TextView textView4 = itemHomeHistoryChildBinding.titleText;
        j.d(textView4, "binding.tvSubTitle");
        String chapterName = homeComicHistory.getChapterName();
        // A null chapter name becomes an empty string so a recycled view does not keep an older
        // chapter.
        if (chapterName == null) {
            chapterName = "";
        }
        textView4.setText(chapterName);
        ConstraintLayout constraintLayout = itemHomeHistoryChildBinding.rootLayout;
        j.d(constraintLayout, "binding.root");
        // The click listener gets the binding, data and position of this bind, so it acts on the
        // current entry.
        bindClickListener(constraintLayout, itemHomeHistoryChildBinding, homeComicHistory, i);
    }
}
