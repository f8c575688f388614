/*
 * Loads one banner image into an ImageView through the Coil loader of the view's own context. The
 * path's toString is used as the request data, the view is the target, and the request is queued
 * asynchronously.
 */
package app.banner;

import android.content.Context;
import android.widget.ImageView;

import app.ui.banner.BannerImageLoader;

import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class PlaceholderBannerImageLoader implements BannerImageLoader {

    @Override
    public void loadImage(Context context, Object obj, ImageView view) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(obj, "path");
        Intrinsics.checkNotNullParameter(view, "imageView");
        String url = obj.toString();
        Context loaderContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(loaderContext, "context");
        ImageLoader loader = Coil.imageLoader(loaderContext);
        Context requestContext = view.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
        ImageRequest.Builder request = new ImageRequest.Builder(requestContext);
        request.data(url);
        request.target(view);
        // The placeholder and the error image are the same drawable, so a failed download looks
        // the same as one still in progress.
        request.placeholder(2131493272);
        request.error(2131493272);
        loader.enqueue(request.build());
    }
}
