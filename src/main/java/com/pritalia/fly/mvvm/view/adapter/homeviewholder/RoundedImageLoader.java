package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.content.Context;
import android.widget.ImageView;

import app.ui.banner.BannerImageLoader;

import f0.a;
import f0.g;

/**
 * Loads backdrop images with a transformation applied before display.
 */
public final class RoundedImageLoader implements BannerImageLoader {
  @Override
  public void loadImage(Context context, Object obj,
      ImageView imageView) {
    String valueOf = obj.toString();
    Context context2 = imageView.getContext();
    g with = a.a(context2);
    Context context3 = imageView.getContext();
    f0.s.g.a builder = new f0.s.g.a(context3);
    builder.c_3 = valueOf;
    builder.d(imageView);
    // The transformation takes 20.0f and 0.0f with flag 4, using the loader's context argument
    // rather than the view's.
    f0.v.a transformation = new f0.v.a(context, 20.0f, 0.0f, 4);
    builder.e(transformation);
    with.a(builder.a());
  }
}
