/*
 * Handles auto-play messages for a banner: message 1 moves it one page forward and every other
 * message is ignored. No follow-up message is posted from here.
 */
package app.ui.banner;

import android.os.Handler;
import android.os.Message;

import com.melvitix.tools.widget.banner.Banner;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAutoPlayHandler extends Handler {
    public final Banner banner;

    public BannerAutoPlayHandler(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        super.handleMessage(msg);
        if (msg.what == 1) {
            int nextPosition = banner.currentPosition + 1;
            if (null != banner.items) {
                // The last index is never stepped into. With 6 items, position 3 steps to 4, but
                // from 4 the next index 5 is not below 5, so the banner goes to 2 with false and
                // then to 3. A null item list skips the tick.
                if (nextPosition < banner.items.size() - 1) {
                    banner.setCurrentItem(nextPosition);
                } else {
                    banner.setCurrentItem(2, false);
                    banner.setCurrentItem(3);
                }
            }
        }
    }

}
