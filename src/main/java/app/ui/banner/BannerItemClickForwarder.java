/*
 * Click listener bound to one banner item; it reports the click, with the item's position, to the
 * banner's listener. The listener is read at click time, so one set after construction still
 * receives clicks, and with none set the click is dropped.
 */
package app.ui.banner;

import android.view.View;

import com.melvitix.tools.widget.banner.Banner;

import kotlin.jvm.internal.Intrinsics;

public final class BannerItemClickForwarder implements View.OnClickListener {
    public final Banner banner;
    public final Banner.BannerItem item;

    public BannerItemClickForwarder(Banner banner, Banner.BannerItem item) {
        this.banner = banner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (null != banner.itemClickListener) {
            Banner.BannerOnItemClickListener listener = banner.itemClickListener;
            Intrinsics.checkNotNull(listener);
            listener.onItemClick(v, item.position);
        }
    }
}
