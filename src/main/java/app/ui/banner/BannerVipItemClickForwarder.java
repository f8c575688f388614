/*
 * Click listener bound to one VIP banner item; it calls the banner's itemClickListener with the
 * view and the item's position. The listener is fetched at click time, so a null listener means
 * the click is ignored.
 */
package app.ui.banner;

import android.view.View;

import com.melvitix.tools.widget.banner.BannerVip;

import kotlin.jvm.internal.Intrinsics;

public final class BannerVipItemClickForwarder implements View.OnClickListener {
    public final BannerVip banner;
    public final BannerVip.Item item;

    public BannerVipItemClickForwarder(BannerVip banner, BannerVip.Item item) {
        this.banner = banner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        if (null != banner.itemClickListener) {
            BannerVip.ItemClickListener listener = banner.itemClickListener;
            Intrinsics.checkNotNull(listener);
            listener.onItemClick(v, item.position);
        }
    }
}
