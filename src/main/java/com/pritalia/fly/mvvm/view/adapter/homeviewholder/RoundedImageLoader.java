/*
 * Loads a backdrop image through Coil's shared loader. The request is built from the object's
 * string form, targets the view, applies a blur of radius 20 and is enqueued asynchronously.
 */
package com.pritalia.fly.mvvm.view.adapter.homeviewholder;

import android.content.Context;
import android.widget.ImageView;

import app.ui.banner.BannerImageLoader;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.BlurTransformation;

public final class RoundedImageLoader implements BannerImageLoader {
  @Override
  public void loadImage(Context context, Object obj,
      ImageView imageView) {
    String valueOf = obj.toString();
    Context context2 = imageView.getContext();
    ImageLoader with = Coil.imageLoader(context2);
    Context context3 = imageView.getContext();
    ImageRequest.Builder builder = new ImageRequest.Builder(context3);
    builder.data(valueOf);
    builder.target(imageView);
    // The blur is given the context passed in, while the loader and the request use the view's
    // context.
    BlurTransformation transformation = new BlurTransformation(context, 20.0f);
    builder.transformations(transformation);
    with.enqueue(builder.build());
  }
}
