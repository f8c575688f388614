package com.pritalia.fly.mvvm.view.activity;

import android.content.Context;
import android.widget.ImageView;

import app.ui.banner.BannerImageLoader;

import app.util.MapBuilder;

import f0.g;

import g0.p.c.Intrinsics;

public final class WalletImageLoader implements BannerImageLoader {
    @Override // app.ui.banner.BannerImageLoader
    public void loadImage(Context context, Object obj, ImageView imageView) {
        Intrinsics.e(context, "context");
        Intrinsics.e(obj, "path");
        Intrinsics.e(imageView, "imageView");
        String data = obj.toString();
        g imageLoader = MapBuilder.imageLoaderOf(imageView, "context");
        Context context2 = imageView.getContext();
        Intrinsics.d(context2, "context");
        f0.s.g.a imageRequest = new f0.s.g.a(context2);
        imageRequest.c_3 = data;
        MapBuilder.load(imageRequest, imageView, imageLoader);
    }
}
