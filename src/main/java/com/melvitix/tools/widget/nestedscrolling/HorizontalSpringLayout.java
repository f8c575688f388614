/*
 * Turns SpringLayout sideways through its two axis hooks: content moves by translationX and only
 * horizontal nested scrolls are accepted, while offset, threshold and release handling stay
 * inherited.
 */
package com.melvitix.tools.widget.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向的弹性布局：内容横向滚动到头后继续拖动时跟随手指移开，松手弹回
 */
public class HorizontalSpringLayout extends SpringLayout {

    public HorizontalSpringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    void moveChild(View child, float value) {
        child.setTranslationX(value);
    }

    @Override
    boolean isScrollAxis(int axes) {
        return (axes & SCROLL_AXIS_HORIZONTAL) != 0;
    }
}
