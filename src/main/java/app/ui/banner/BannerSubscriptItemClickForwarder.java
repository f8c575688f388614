/*
 * Click listener tied to one subscript banner item; it passes the clicked view and the item's
 * position to the banner's onItemClickListener. The listener is looked up on every click, so it
 * can be set or replaced later, and while it is null clicks are ignored.
 */
package app.ui.banner;

import android.view.View;

import com.melvitix.tools.widget.banner.BannerSubscript;

import kotlin.jvm.internal.Intrinsics;

public final class BannerSubscriptItemClickForwarder implements View.OnClickListener {
    public final BannerSubscript banner;
    public final BannerSubscript.Item item;

    public BannerSubscriptItemClickForwarder(BannerSubscript banner, BannerSubscript.Item item) {
        this.banner = banner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (null != banner.onItemClickListener) {
            BannerSubscript.OnItemClickListener listener = banner.onItemClickListener;
            Intrinsics.checkNotNull(listener);
            listener.onItemClick(v, item.position);
        }
    }
}
