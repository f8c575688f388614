/*
 * Image view clipped to rounded corners through an outline; the static helper is shared with the
 * other rounded widgets.
 */
package com.melvitix.tools.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * 圆角图片
 */
public class RoundImageView extends ImageView {

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The 6 dp radius is converted to pixels, e.g. 18 px at density 3.
        clipToRoundRect(this, 6 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Clips the view to a rectangle with the given corner radius.
     */
    static void clipToRoundRect(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The outline is taken from the view's current size each time it is asked for, so
                // the corners stay right after a resize.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
