/*
 * Opens a banner on click by handing the BannerInfo given at construction to the shared
 * AdNavigator instance.
 */
package app.adapter.click;

import android.view.View;

import app.ad.loader.AdNavigator;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;

public final class BannerInfoClickListener implements View.OnClickListener {
    public final BannerInfo bannerInfo;

    public BannerInfoClickListener(BannerInfo bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    @Override
    public final void onClick(View view) {
        AdNavigator.instance.openBanner(this.bannerInfo);
    }
}
