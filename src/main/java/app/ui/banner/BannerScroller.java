/*
 * Scroller whose scrolls all last one fixed, adjustable time, whatever duration the caller asks
 * for.
 */
package app.ui.banner;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import kotlin.jvm.internal.Intrinsics;

public final class BannerScroller extends Scroller {
    /**
     * Time in milliseconds for every scroll started after it is set; it defaults to 1000.
     */
    public int duration = 1000;

    public BannerScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // This overload routes through the five-argument one, so both entry points end up using
        // the same field.
        startScroll(startX, startY, dx, dy, duration);
    }

    // the requested duration is ignored in favour of the configured one
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }
}
