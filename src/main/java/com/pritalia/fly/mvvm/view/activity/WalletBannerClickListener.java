/*
 * Handles taps on a banner by opening the ad at the tapped position through AdNavigator.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.view.View;

import app.ad.loader.AdNavigator;

import com.pritalia.fly.mvvm.model.bean.AD;
import com.melvitix.tools.widget.banner.Banner;

import java.util.List;

public final class WalletBannerClickListener implements Banner.BannerOnItemClickListener {
    public final List items;

    public WalletBannerClickListener(List list) {
        this.items = list;
    }

    @Override // com.melvitix.tools.widget.banner.Banner.BannerOnItemClickListener
    public void onItemClick(View view, int position) {
        // Position indexes the list given at construction, so it must be in range and the element
        // must be an AD, or get or the cast throws.
        AdNavigator.instance.openAd((AD) this.items.get(position));
    }
}
