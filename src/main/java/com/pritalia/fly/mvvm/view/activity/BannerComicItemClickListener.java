/*
 * Opens ComicDetailsActivity for a tapped banner and passes the banner's book id as the extra
 * "id", which the details screen reads as its comic id.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.melvitix.tools.base.BaseRecyclerViewAdapter;

public final class BannerComicItemClickListener implements BaseRecyclerViewAdapter.OnItemClickListener {
  @Override
  public void onItemClick(View view, @NonNull Object binding, @NonNull Object bean, int position) {
    // The adapter's items must be BannerInfo; any other type throws a ClassCastException.
    BannerInfo item = (BannerInfo) bean;
    Bundle bundle = new Bundle();
    bundle.putString("id", item.getBookId());
    ActivityRouter router = ActivityRouter.INSTANCE;
    ActivityRouter.startActivity(ComicDetailsActivity.class, bundle);
  }
}
