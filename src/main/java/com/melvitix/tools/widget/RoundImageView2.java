/*
 * A second class name for the same rounded image view; it adds nothing to RoundImageView.
 */
package com.melvitix.tools.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆角图片（与 RoundImageView 相同）
 */
public class RoundImageView2 extends RoundImageView {

    public RoundImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
