/*
 * Transforms subscript banner pages during scrolling according to displayStyle. Style 1 scales
 * pages and, with a nonzero cardOffset, shifts and stacks them; style 2 only scales; any other
 * style leaves the page as it is. Both styles clamp the position to -1..1 and map it to a
 * visibility from 1 at the center to 0 one page away.
 */
package app.ui.banner;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melvitix.tools.widget.banner.BannerSubscript;

import kotlin.jvm.internal.Intrinsics;

public final class BannerSubscriptPageTransformer implements ViewPager.PageTransformer {
    public final BannerSubscript banner;

    public BannerSubscriptPageTransformer(BannerSubscript banner) {
        this.banner = banner;
    }

    @Override
    public final void transformPage(View page, float position) {
        Intrinsics.checkNotNullParameter(page, "page");
        BannerSubscript banner = this.banner;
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
            // A zero cardScale is written back to the banner as 0.8, so later pages and the other
            // style see the same value.
            if (banner.cardScale == 0.0F) {
                banner.cardScale = 0.8F;
            }
            float minScale = banner.cardScale;
            float scaleRange = (float) 1 - minScale;
            float factor = (float) visibility;
            // Example: cardScale 0.8 and position 0.25 give visibility 0.75 and scale 0.8 + 0.2 *
            // 0.75 = 0.95.
            float scale = minScale + scaleRange * factor;

            view.setScaleX(scale);
            view.setScaleY(scale);
            if (banner.cardOffset != 0.0F) {
                // For width 900, cardOffset 3 and position 0.25, the shift is 0.25 * (-0.25 * 900
                // / 3) = -18.75 px, toward the center. translationZ keeps the most visible page
                // drawn on top.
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
