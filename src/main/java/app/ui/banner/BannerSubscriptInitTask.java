package app.ui.banner;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.BannerSubscript;

import g0.p.c.j;

import java.util.Objects;

/**
 * Runs after layout: it sets the start page without animation, transforms item 3, and then enables
 * the infinite loop.
 */
public final class BannerSubscriptInitTask implements Runnable {
    public final BannerSubscript banner;

    public BannerSubscriptInitTask(BannerSubscript banner) {
        this.banner = banner;
    }

    @Override
    public final void run() {
        banner.setCurrentItem(banner.getCurrentPosition(), false);
        ViewPager.PageTransformer transformer = banner.pageTransformer;
        j.c(transformer);
        banner.pageTransformer.transformPage(
                Objects.requireNonNull(banner.items).get(3).view, 1f);
        // Set last, so that looping begins only after the initial jump.
        banner.infiniteLoop = true;
    }
}
