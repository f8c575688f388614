/*
 * Loads a banner image into an ImageView with Coil. The path object is turned into a string and
 * used as the request data, and the request runs on an ImageLoader obtained for that view.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Context;
import android.widget.ImageView;

import app.ui.banner.BannerImageLoader;

import app.util.OutlineHelpers;

import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;

public final class WalletImageLoader implements BannerImageLoader {
    @Override // app.ui.banner.BannerImageLoader
    public void loadImage(Context context, Object obj, ImageView imageView) {
        // A null argument throws here, before any request is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(obj, "path");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        // Any object is accepted as the path, and only its toString value reaches Coil.
        String data = obj.toString();
        ImageLoader imageLoader = OutlineHelpers.imageLoaderOf(imageView, "context");
        Context context2 = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        // The request is built on the view's own context, not on the context argument.
        ImageRequest.Builder imageRequest = new ImageRequest.Builder(context2);
        imageRequest.data(data);
        OutlineHelpers.load(imageRequest, imageView, imageLoader);
    }
}
