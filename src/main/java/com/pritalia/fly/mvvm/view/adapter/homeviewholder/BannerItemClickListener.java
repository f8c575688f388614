/*
 * Opens a tapped banner by casting the clicked row's data object to BannerInfo and passing it to
 * AdNavigator.instance.openBanner; data must be a BannerInfo.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.view.View;

import app.ad.loader.AdNavigator;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class BannerItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
    @Override
    public void onItemClick(View view, Object binding, Object data, int position) {
        BannerInfo bannerInfo = (BannerInfo) data;
        AdNavigator.instance.openBanner(bannerInfo);
    }
}
