/*
 * Loads a banner cover image. The given object's string form is used as the request data, and the
 * request is handed to OutlineHelpers together with the image loader it resolves for the view.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.content.Context;
import android.widget.ImageView;

import app.util.OutlineHelpers;
import app.ui.banner.BannerImageLoader;

import coil.ImageLoader;
import coil.request.ImageRequest;

public final class CoverImageLoader implements BannerImageLoader {
  @Override
  public void loadImage(Context context, Object obj,
      ImageView imageView) {
    String valueOf = obj.toString();
    ImageLoader with = OutlineHelpers.imageLoaderOf(imageView, "context");
    // The request is built from the view's own context, and the context parameter is not used.
    Context context2 = imageView.getContext();
    ImageRequest.Builder imageRequest = new ImageRequest.Builder(context2);
    imageRequest.data(valueOf);
    OutlineHelpers.load(imageRequest, imageView, with);
  }
}
