/*
 * Supplies banner slide images through Coil: the path becomes a string and is enqueued as an
 * asynchronous request that targets the ImageView, using the view's own context and Coil's shared
 * loader.
 */
package com.pritalia.fly.mvvm.view.fragment;

import android.content.Context;
import android.widget.ImageView;

import app.ui.banner.BannerImageLoader;

import coil.Coil;
import coil.request.ImageRequest;

public final class ImageLoader implements BannerImageLoader {

    @Override
    public void loadImage(Context context, Object path, ImageView imageView) {
        String data = path.toString();
        coil.ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        Context viewContext = imageView.getContext();
        ImageRequest.Builder builder = new ImageRequest.Builder(viewContext);
        builder.data(data);
        imageLoader.enqueue(builder.target(imageView).build());
    }
}
