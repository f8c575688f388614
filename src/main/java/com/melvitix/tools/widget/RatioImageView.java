/*
 * An ImageView whose height follows its width at a fixed ratio, cropping the image to fill.
 */
package com.melvitix.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 固定宽高比的图片：高度 = 宽度 × 4/3（漫画封面）
 */
public class RatioImageView extends ImageView {

    private static final float RATIO = 4f / 3f;

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is replaced by an exact size, e.g. a width of 300 px gives a height of
        // 400 px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.round(width * RATIO), MeasureSpec.EXACTLY));
    }
}
