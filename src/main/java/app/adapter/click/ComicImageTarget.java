/*
 * A Coil image target for a comic page. On success it sets the image view's height so that, at
 * screen width, the image keeps its aspect ratio, and then it shows the drawable. Start and error
 * callbacks do nothing.
 */
package app.adapter.click;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.config.AppConfig;

import coil.target.Target;

import com.pritalia.fly.databinding.ItemComicImageBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ComicImageTarget implements Target {
    public final ItemComicImageBinding binding;

    public ComicImageTarget(ItemComicImageBinding itemComicImageBinding) {
        this.binding = itemComicImageBinding;
    }

    @Override
    public void onSuccess(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "result");
        ImageView imageView = this.binding.iv;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.iv");
        // The existing params object is changed in place rather than replaced through
        // setLayoutParams.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        float intrinsicHeight = (float) drawable.getIntrinsicHeight();
        AppConfig appConfig = AppConfig.INSTANCE;
        // keep the image's aspect ratio at the configured width
        layoutParams.height = (int) (((((float) AppConfig.screenWidth) * 1.0f) / ((float) drawable.getIntrinsicWidth())) * intrinsicHeight);
        this.binding.iv.setImageDrawable(drawable);
    }

    @Override
    public void onStart(Drawable drawable) {
    }

    @Override
    public void onError(Drawable drawable) {
    }
}
