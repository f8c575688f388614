/*
 * Runnable that sets a banner to its stored position with false, runs its page transformer once on
 * item 3's view at offset 1 (one page to the right), then marks the banner as looping. It throws
 * if the transformer or the item list is null, or if the list has fewer than four items.
 */
package app.ui.banner;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.Banner;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BannerInitTask implements Runnable {
    public final Banner banner;

    public BannerInitTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public final void run() {
        banner.setCurrentItem(banner.currentPosition, false);
        ViewPager.PageTransformer transformer = banner.pageTransformer;
        Intrinsics.checkNotNull(transformer);
        banner.pageTransformer.transformPage(
                Objects.requireNonNull(banner.items).get(3).getView(), 1f);
        banner.isLoop = true;
    }
}
