/*
 * Handles auto-play messages for a subscript banner: message 1 moves it one page forward and other
 * messages are ignored. No follow-up message is posted from here, and a null item list skips the
 * tick.
 */
package app.ui.banner;

import android.os.Handler;
import android.os.Message;

import com.melvitix.tools.widget.banner.BannerSubscript;

import kotlin.jvm.internal.Intrinsics;

public final class BannerSubscriptAutoPlayHandler extends Handler {
    public final BannerSubscript banner;

    public BannerSubscriptAutoPlayHandler(BannerSubscript banner) {
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleMessage(msg);
        if (msg.what == 1) {
            int nextPosition = banner.getCurrentPosition() + 1;
            if (null != banner.items) {
                // The last index is never stepped into. With 8 items, position 5 steps to 6
                // passing true, but from 6 the next index 7 is not below 7, so the banner goes to
                // 2 passing false and then to 3 passing true.
                if (nextPosition < banner.items.size() - 1) {
                    banner.setCurrentItem(nextPosition, true);
                } else {
                    banner.setCurrentItem(2, false);
                    banner.setCurrentItem(3, true);
                }
            }
        }
    }

}
