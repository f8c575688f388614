/*
 * Text view clipped to 4 dp rounded corners by RoundImageView's package-private helper, so it must
 * stay in the same package.
 */
package com.melvitix.tools.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 圆角文字
 */
public class RoundTextView extends TextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundImageView.clipToRoundRect(this, 4 * context.getResources().getDisplayMetrics().density);
    }
}
