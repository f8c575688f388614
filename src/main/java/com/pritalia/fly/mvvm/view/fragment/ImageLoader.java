package com.pritalia.fly.mvvm.view.fragment;

import android.content.Context;
import android.widget.ImageView;

import app.ui.banner.BannerImageLoader;

import b.d.a.a.a;

import f0.g;

/**
 * Loads banner images from a path or URL given as any object, turning it into a string with
 * toString.
 */
public final class ImageLoader implements BannerImageLoader {

    @Override
    public void loadImage(Context context, Object path, ImageView imageView) {
        // A null path throws a NullPointerException here.
        String data = path.toString();
        g imageLoader = a.a0(imageView, "context");
        Context viewContext = imageView.getContext();
        f0.s.g.a builder = new f0.s.g.a(viewContext);
        builder.c_3 = data;
        a.K(builder, imageView, imageLoader);
    }
}
