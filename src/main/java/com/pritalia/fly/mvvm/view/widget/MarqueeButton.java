/*
 * The constructor sets a single line, MARQUEE ellipsizing and a repeat limit of -1 (forever).
 * TextView only runs a marquee on a focused or selected view, and the isFocused override supplies
 * that without real focus.
 */
package com.pritalia.fly.mvvm.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * 跑马灯按钮：单行文字，始终按获得焦点处理，所以过长的文字会一直滚动
 */
public class MarqueeButton extends AppCompatButton {

    public MarqueeButton(Context context) {
        this(context, null);
    }

    public MarqueeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
