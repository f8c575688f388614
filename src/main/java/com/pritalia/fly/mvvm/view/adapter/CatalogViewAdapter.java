/*
 * Binds chapter rows for a comic catalog, showing the cover, a new badge, a lock badge, an ad tip
 * and a title whose color reflects selection and reading state. Each row's state comes from the
 * chapter's status, is_buy, is_read and is_new values together with AppConfig.userInfo, which
 * stands for the logged-in user when it is not null. checkedStates runs parallel to the items with
 * at most one true flag, and selectedPosition stores its index. selectItem moves that flag, marks
 * the chapter as read and redraws the affected rows, and bindItem then turns this state into
 * colors.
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

import app.adapter.click.CatalogClickListener;
import app.config.AppConfig;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemViewCatalogBinding;
import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 漫画目录列表
 */
public final class CatalogViewAdapter extends BaseRecyclerViewAdapter {
    /**
     * One selection flag per chapter, indexed like the adapter items; it is rebuilt only in
     * setItems.
     */
    public final List<Boolean> checkedStates;

    /**
     * Index of the single true flag, or -1 when no chapter is selected.
     */
    public int selectedPosition;

    public CatalogViewAdapter(Context context) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
        this.checkedStates = new ArrayList();
        this.selectedPosition = -1;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public void setItems(List list) {
        Intrinsics.checkNotNullParameter(list, "lists");
        super.setItems(list);
        this.checkedStates.clear();
        // Flags are rebuilt after super.setItems, and selectedPosition is reset because no flag
        // is set any more.
        this.selectedPosition = -1;
        for (ChapterList chapterList : (List<ChapterList>) list) {
            this.checkedStates.add(Boolean.FALSE);
        }
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup parent, boolean z) {
        View view = inflater.inflate(R.layout.item_view_catalog, parent, false);
        if (z) {
            parent.addView(view);
        }
        ItemViewCatalogBinding binding = ItemViewCatalogBinding.a(view);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemViewCatalogBinding.i\u2026er, parent, attachToRoot)");
        return binding;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public ViewBinding createBindingFromView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemViewCatalogBinding binding = ItemViewCatalogBinding.a(view);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemViewCatalogBinding.bind(view)");
        return binding;
    }

    @Override // com.melvitix.tools.base.BaseRecyclerViewAdapter
    public void bindItem(ViewBinding viewBinding, Object data, int i) {
        final int position = i;
        ItemViewCatalogBinding binding = (ItemViewCatalogBinding) viewBinding;
        ChapterList chapterList = (ChapterList) data;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(chapterList, "data");
        ImageView ivCover = binding.b;
        Intrinsics.checkNotNullExpressionValue(ivCover, "binding.ivCover");
        String thumb = chapterList.getThumb();
        ImageLoader imageLoader = Coil.imageLoader(ivCover.getContext());
        Context context = ivCover.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
        requestBuilder.data(thumb);
        requestBuilder.target(ivCover);
        imageLoader.enqueue(requestBuilder.build());
        ImageView ivNew = binding.d;
        Intrinsics.checkNotNullExpressionValue(ivNew, "binding.ivNew");
        // Any is_new value other than 0 shows the badge.
        ivNew.setVisibility(chapterList.is_new() == 0 ? View.GONE : View.VISIBLE);
        // This first pass shows the lock only for status 1 chapters while a user is logged in; the
        // purchase and VIP check below can hide it again.
        if (chapterList.getStatus() == 1) {
            AppConfig appConfig = AppConfig.INSTANCE;
            if (AppConfig.userInfo != null) {
                ImageView ivLock = binding.c;
                Intrinsics.checkNotNullExpressionValue(ivLock, "binding.ivLock");
                ivLock.setVisibility(View.VISIBLE);
            } else {
                ImageView ivLock2 = binding.c;
                Intrinsics.checkNotNullExpressionValue(ivLock2, "binding.ivLock");
                ivLock2.setVisibility(View.GONE);
            }
        } else {
            ImageView ivLock3 = binding.c;
            Intrinsics.checkNotNullExpressionValue(ivLock3, "binding.ivLock");
            ivLock3.setVisibility(View.GONE);
        }
        AppConfig appConfig2 = AppConfig.INSTANCE;
        UserInfo userInfo = AppConfig.userInfo;
        // A bought chapter, or a user whose isvip is above 1, hides both the lock and the ad tip.
        // An isvip of exactly 1 does not count here.
        if (chapterList.is_buy() == 1 || (userInfo != null && userInfo.getIsvip() > 1)) {
            ImageView ivLock5 = binding.c;
            Intrinsics.checkNotNullExpressionValue(ivLock5, "binding.ivLock");
            ivLock5.setVisibility(View.GONE);
            TextView tvAdTip2 = binding.f;
            Intrinsics.checkNotNullExpressionValue(tvAdTip2, "binding.tvAdTip");
            tvAdTip2.setVisibility(View.GONE);
        } else {
            ImageView imageView = binding.c;
            // lock badge for chapters that are not bought yet
            imageView.setImageResource(2131493093);
            UserInfo userInfo2 = AppConfig.userInfo;
            // The ad tip is shown only when a user is logged in and getNeverUsedCoupons() returns
            // 1; in every other case it is hidden.
            if (userInfo2 == null || userInfo2.getNeverUsedCoupons() != 1) {
                TextView tvAdTip3 = binding.f;
                Intrinsics.checkNotNullExpressionValue(tvAdTip3, "binding.tvAdTip");
                tvAdTip3.setVisibility(View.GONE);
            } else {
                TextView tvAdTip4 = binding.f;
                Intrinsics.checkNotNullExpressionValue(tvAdTip4, "binding.tvAdTip");
                tvAdTip4.setVisibility(View.VISIBLE);
            }
        }
        // Status 0 hides the ad tip no matter what the branch above decided.
        if (chapterList.getStatus() == 0) {
            TextView tvAdTip5 = binding.f;
            Intrinsics.checkNotNullExpressionValue(tvAdTip5, "binding.tvAdTip");
            tvAdTip5.setVisibility(View.GONE);
        }
        TextView tvCatalogName = binding.g;
        Intrinsics.checkNotNullExpressionValue(tvCatalogName, "binding.tvCatalogName");
        tvCatalogName.setText(chapterList.getTitle());
        // Color rules are checked in order: the selected row always gets the selector color, and
        // unread chapters get the unread color. A read chapter gets the read color only for VIP
        // users above 1, for bought chapters, or for status 0 chapters while logged in; otherwise
        // it stays unread-colored.
        if (((Boolean) this.checkedStates.get(position)).booleanValue()) {
            TextView textView = binding.g;
            textView.setTextColor(ContextCompat.getColor(this.context, R.color.comic_catalog_selector));
        } else if (chapterList.is_read() == 1) {
            AppConfig appConfig5 = AppConfig.INSTANCE;
            UserInfo userInfo3 = AppConfig.userInfo;
            if (userInfo3 != null && userInfo3.getIsvip() > 1) {
                TextView textView2 = binding.g;
                textView2.setTextColor(ContextCompat.getColor(this.context, R.color.comic_catalog_selector_read));
            } else if (chapterList.is_buy() == 1 || (AppConfig.userInfo != null && chapterList.getStatus() == 0)) {
                TextView textView3 = binding.g;
                textView3.setTextColor(ContextCompat.getColor(this.context, R.color.comic_catalog_selector_read));
            } else {
                TextView textView4 = binding.g;
                textView4.setTextColor(ContextCompat.getColor(this.context, R.color.comic_catalog_selector_unread));
            }
        } else {
            TextView textView5 = binding.g;
            textView5.setTextColor(ContextCompat.getColor(this.context, R.color.comic_catalog_selector_unread));
        }

        // The click target is binding.e, and the listener receives the position passed to this
        // bind call.
        binding.e.setOnClickListener(new CatalogClickListener(this, binding, chapterList, i));

    }

    /**
     * 选中某一项
     * @param position 要选择项的下标
     */
    public final void selectItem(int position) {
        // Out-of-range positions are ignored. For example, with row 2 selected, selectItem(5)
        // clears flag 2 and redraws row 2, then sets flag 5, marks chapter 5 read and redraws it.
        if (position >= 0 && position < getItemCount()) {
            int i = this.selectedPosition;
            if (i >= 0) {
                this.checkedStates.set(i, Boolean.FALSE);
                notifyItemChanged(this.selectedPosition);
            }
            this.checkedStates.set(position, Boolean.TRUE);
            ((ChapterList) this.items.get(position)).set_read(1);
            // The redraw happens after set_read, so the row is rebound with the new selected flag
            // and read state.
            notifyItemChanged(position);
            this.selectedPosition = position;
        }
    }

}
