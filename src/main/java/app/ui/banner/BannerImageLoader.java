/*
 * Callback that fills an ImageView from a data object defined by the caller.
 */
package app.ui.banner;

import android.content.Context;
import android.widget.ImageView;

public interface BannerImageLoader {

    void loadImage(Context context, Object data, ImageView imageView);
}
