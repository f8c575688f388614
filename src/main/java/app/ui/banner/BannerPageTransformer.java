/*
 * Scales and shifts banner pages as they scroll, but only when displayStyle is 1; any other style
 * leaves pages untouched. The position is clamped to -1..1 and turned into a visibility that runs
 * from 1 at the center to 0 one page away. That visibility drives the scale, the horizontal shift
 * and the stacking order.
 */
package app.ui.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.Banner;

import kotlin.jvm.internal.Intrinsics;

public final class BannerPageTransformer implements ViewPager.PageTransformer {
    public final Banner banner;

    public BannerPageTransformer(Banner banner) {
        this.banner = banner;
    }

    @Override
    public final void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        Banner banner = this.banner;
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
            // A zero cardScale is replaced with 0.8 on the banner itself, so the first call fixes
            // the value for all later pages.
            if (banner.cardScale == 0.0F) {
                banner.cardScale = 0.8F;
            }
            float minScale = banner.cardScale;
            float scaleRange = (float) 1 - minScale;
            float factor = (float) visibility;
            // Example: cardScale 0.8 and position -0.5 give visibility 0.5 and scale 0.8 + 0.2 *
            // 0.5 = 0.9.
            float scale = minScale + scaleRange * factor;

            view.setScaleX(scale);
            view.setScaleY(scale);
            if (banner.cardOffset != 0.0F) {
                // With width 1000 and cardOffset 4, that page shifts 0.5 * (0.5 * 1000 / 4) = 62.5
                // px. translationZ puts the most visible page on top. A zero cardOffset skips both
                // steps and avoids dividing by zero.
                view.setTranslationX((1 - factor) * (-clamped * (float) (banner.getWidth()) / banner.cardOffset));
                view.setTranslationZ(factor);
            }
        }

    }
}
