/*
 * Applies scroll-time page effects for a VIP banner, selected by displayStyle. Style 1 scales
 * pages and, when cardOffset is nonzero, shifts them toward the center and orders them in depth;
 * style 2 only scales. Other values leave pages alone. The position is first clamped to -1..1 and
 * turned into a visibility of 1 at the center falling to 0 one page away.
 */
package app.ui.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.BannerVip;

import kotlin.jvm.internal.Intrinsics;

public final class BannerVipPageTransformer implements ViewPager.PageTransformer {
    public final BannerVip banner;

    public BannerVipPageTransformer(BannerVip banner) {
        this.banner = banner;
    }

    @Override
    public final void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        BannerVip banner = this.banner;
        float clamped = position;
        View view = page;
        float visibility = position;
        int displayStyle = banner.displayStyle;
        if (displayStyle == 1) {
            if (clamped < -1) {
                clamped = -1.0F;
            } else if (clamped > 1) {
                clamped = 1.0F;
            }
            visibility = clamped < 0 ? 1.0F + clamped : 1 - clamped;
            // A cardScale of zero is replaced on the banner with 0.8, so the value persists for
            // later pages.
            if (banner.cardScale == 0.0F) {
                banner.cardScale = 0.8F;
            }
            float minScale = banner.cardScale;
            float scaleRange = (float) 1 - minScale;
            float factor = (float) visibility;
            // Example: cardScale 0.6 and position -0.5 give visibility 0.5 and scale 0.6 + 0.4 *
            // 0.5 = 0.8.
            float scale = minScale + scaleRange * factor;

            view.setScaleX(scale);
            view.setScaleY(scale);
            if (banner.cardOffset != 0.0F) {
                // With width 800, cardOffset 2 and position -0.5, the shift is 0.5 * (0.5 * 800 /
                // 2) = 100 px to the right. translationZ equals the visibility, so the centered
                // page sits above its neighbors.
                view.setTranslationX((1 - factor) * (-clamped * (float) (banner.getWidth()) / banner.cardOffset));
                view.setTranslationZ(factor);
            }
        } else if (displayStyle == 2) {
            if (clamped < -1.0F) {
                clamped = -1.0F;
            } else if (clamped > 1.0F) {
                clamped = 1.0F;
            }

            visibility = clamped < 0.0F ? 1.0F + clamped : 1 - clamped;
            if (banner.cardScale == 0.0F) {
                banner.cardScale = 0.8F;
            }

            float minScale = banner.cardScale;
            float scaleRange = (float) 1 - minScale;
            float scale = minScale + scaleRange * visibility;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }

    }
}
