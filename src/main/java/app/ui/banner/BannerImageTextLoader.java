/*
 * Callback pair that fills the image and the text view of one banner item, given its position.
 */
package app.ui.banner;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public interface BannerImageTextLoader {

    void loadImage(Context context, Object data, ImageView imageView, int position);

    void loadText(Context context, Object data, TextView textView, int position);
}
