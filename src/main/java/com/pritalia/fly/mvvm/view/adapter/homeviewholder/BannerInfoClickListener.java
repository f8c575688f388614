/*
 * Opens the banner at the tapped index through AdNavigator. The index is read straight from the
 * list given at construction, so that list must hold BannerInfo items in the banner's order.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.view.View;

import app.ad.loader.AdNavigator;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.widget.banner.Banner;

import java.util.List;

public final class BannerInfoClickListener implements Banner.BannerOnItemClickListener {

  public final List infos;

  public BannerInfoClickListener(List infos) {
    this.infos = infos;
  }

  @Override
  public void onItemClick(View view, int i) {
    AdNavigator.instance.openBanner((BannerInfo) infos.get(i));
  }
}
