package app.banner;

import android.content.Context;
import android.widget.ImageView;

import app.ui.banner.BannerImageLoader;

import g0.p.c.j;

/**
 * Loads the given path into the view, with the same drawable resource passed to both c and b. This
 * class is stateless, so one instance can serve many views.
 */
public final class PlaceholderBannerImageLoader implements BannerImageLoader {

    @Override
    public void loadImage(Context context, Object obj, ImageView view) {
        j.e(context, "context");
        j.e(obj, "path");
        j.e(view, "imageView");
        String url = obj.toString();
        Context loaderContext = view.getContext();
        j.d(loaderContext, "context");
        f0.g loader = f0.a.a(loaderContext);
        Context requestContext = view.getContext();
        j.d(requestContext, "context");
        f0.s.g.a request = new f0.s.g.a(requestContext);
        request.c_3 = url;
        request.d(view);
        request.c(2131493272);
        request.b(2131493272);
        loader.a(request.a());
    }
}
