/*
 * Runnable that sets a subscript banner to its current position passing false, runs its page
 * transformer once on item 3's view at offset 1 (one page to the right), then enables looping. It
 * throws if the transformer or the item list is null, or if the list has fewer than four items.
 */
package app.ui.banner;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.BannerSubscript;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BannerSubscriptInitTask implements Runnable {
    public final BannerSubscript banner;

    public BannerSubscriptInitTask(BannerSubscript banner) {
        this.banner = banner;
    }

    @Override
    public final void run() {
        banner.setCurrentItem(banner.getCurrentPosition(), false);
        ViewPager.PageTransformer transformer = banner.pageTransformer;
        Intrinsics.checkNotNull(transformer);
        banner.pageTransformer.transformPage(
                Objects.requireNonNull(banner.items).get(3).view, 1f);
        banner.isLoop = true;
    }
}
