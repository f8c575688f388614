/*
 * Runnable that puts a VIP banner at its current position with false, applies the page transformer
 * once to item 3's view at offset 1, then sets isLoop. It fails on a null transformer, a null item
 * list, or a list with fewer than four items.
 */
package app.ui.banner;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.BannerVip;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class BannerVipInitTask implements Runnable {
    public final BannerVip banner;

    public BannerVipInitTask(BannerVip banner) {
        this.banner = banner;
    }

    @Override
    public final void run() {
        banner.setCurrentItem(banner.currentPosition, false);
        ViewPager.PageTransformer transformer = banner.pageTransformer;
        Intrinsics.checkNotNull(transformer);
        banner.pageTransformer.transformPage(
                Objects.requireNonNull(banner.items).get(3).view, 1f);
        banner.isLoop = true;
    }


}
