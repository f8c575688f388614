/*
 * Handles taps on rows of the nested banner list. The adapter passes in each row's binding and
 * item, which are cast to the banner row binding and BannerInfo and null-checked, and the banner
 * is then passed to AdNavigator.instance.openBanner.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.view.View;

import app.ad.loader.AdNavigator;

import com.pritalia.fly.databinding.ItemHomeRecommendChild1bBinding;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ChildItemClickListener
        implements BaseRecyclerViewAdapter.OnItemClickListener {
    @Override
    public void onItemClick(View view, Object itemBinding, Object item, int position) {
        // Any adapter whose binding or item has another type would cause a ClassCastException
        // here.
        ItemHomeRecommendChild1bBinding binding = (ItemHomeRecommendChild1bBinding) itemBinding;
        BannerInfo bannerInfo = (BannerInfo) item;
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(bannerInfo, "data");
        AdNavigator.instance.openBanner(bannerInfo);
    }
}
