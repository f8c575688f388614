/*
 * Handles auto-play messages for a VIP banner: message 1 advances it one page and other messages
 * are ignored. A null item list skips the tick, and nothing is rescheduled here.
 */
package app.ui.banner;

import android.os.Handler;
import android.os.Message;

import com.melvitix.tools.widget.banner.BannerVip;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BannerVipAutoPlayHandler extends Handler {
    public final BannerVip banner;

    public BannerVipAutoPlayHandler(BannerVip banner) {
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleMessage(msg);
        if (msg.what == 1) {
            int nextPosition = banner.currentPosition + 1;
            if (null != banner.items) {
                // Stepping stops before the last index. With 5 items, from position 2 the next
                // index 3 is allowed, but from 3 the next index 4 is not below 4, so the banner
                // goes to 2 with false and then to 3.
                if (nextPosition < Objects.requireNonNull(banner.items).size() - 1) {
                    banner.setCurrentItem(nextPosition);
                } else {
                    banner.setCurrentItem(2, false);
                    banner.setCurrentItem(3);
                }
            }
        }
    }

}
