/*
 * Binds an already inflated, CardView-rooted banner item. bind requires a Banner under
 * R.id.bannerView and a CardView under R.id.footerCard, then passes both with the root cast to
 * CardView. No inflate overload exists.
 */
package com.pritalia.fly.databinding;

import android.view.View;
import com.pritalia.fly.R;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.widget.banner.Banner;

public final class ItemHomeRecommendBannerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final CardView footerCard;

  public ItemHomeRecommendBannerBinding(@NonNull CardView rootView, @NonNull Banner bannerView,
      @NonNull CardView footerCard) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.footerCard = footerCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRecommendBannerBinding bind(@NonNull View rootView) {
    // id is advanced before each lookup. If bannerView is found but footerCard is not, the
    // exception names footerCard; if bannerView is absent, footerCard is never looked up.
    int id = R.id.bannerView;
    Banner bannerView = rootView.findViewById(id);
    if (bannerView != null) {
      id = R.id.footerCard;
      CardView footerCard = rootView.findViewById(id);
      if (footerCard != null) {
        // The root cast runs only after both children are found. A non-CardView root raises
        // ClassCastException.
        return new ItemHomeRecommendBannerBinding((CardView) rootView, bannerView, footerCard);
      }
    }
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
