/*
 * Opens the tapped grid item's banner through AdNavigator. The row data is cast to BannerInfo, so
 * the adapter this is attached to must hold BannerInfo items.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.view.View;

import app.ad.loader.AdNavigator;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class GridChildItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    @Override
    public void onItemClick(View view, Object binding, Object data, int position) {
        BannerInfo bannerInfo = (BannerInfo) data;
        AdNavigator.instance.openBanner(bannerInfo);
    }
}
