/*
 * Opens the ad behind a tapped banner slide: the position the banner reports indexes the ads list
 * given at construction, and that AD is passed to AdNavigator.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.view.View;

import app.ad.loader.AdNavigator;

import com.pritalia.fly.mvvm.model.bean.AD;
import com.melvitix.tools.widget.banner.Banner;

import java.util.List;

public final class BannerItemClickListener implements Banner.BannerOnItemClickListener {
    public final List ads;

    public BannerItemClickListener(List ads) {
        this.ads = ads;
    }

    @Override
    public void onItemClick(View view, int position) {
        AD ad = (AD) ads.get(position);

        AdNavigator.instance.openAd(ad);
    }
}
