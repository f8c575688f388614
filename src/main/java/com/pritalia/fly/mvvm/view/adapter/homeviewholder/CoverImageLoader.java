package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.content.Context;
import android.widget.ImageView;

import app.shared.support.helper.MapBuilder;
import app.ui.banner.BannerImageLoader;

import f0.g;

/**
 * Loads a banner card image from the string form of the item.
 */
public final class CoverImageLoader implements BannerImageLoader {
  @Override
  public void loadImage(Context context, Object obj,
      ImageView imageView) {
    String valueOf = obj.toString();
    g with = MapBuilder.with(imageView, "context");
    Context context2 = imageView.getContext();
    f0.s.g.a imageRequest = new f0.s.g.a(context2);
    // The item's toString is used as the image URL for the request.
    imageRequest.c_3 = valueOf;
    MapBuilder.into(imageRequest, imageView, with);
  }
}
