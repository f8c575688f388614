/*
 * Lets any number of scroll listeners watch a NestedScrollView, whose own setter holds only one.
 * The constructor installs a single forwarder that calls the listeners in the order they were
 * added.
 */
package com.melvitix.tools.widget.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 放在 SpringLayout 中的滚动视图，可添加多个滚动监听
 */
public class SpringScrollView extends NestedScrollView {

    private final List<OnScrollChangeListener> scrollChangeListeners = new ArrayList<>();

    public SpringScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Calling setOnScrollChangeListener again later replaces this forwarder and silences every
        // added listener.
        setOnScrollChangeListener((OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            for (OnScrollChangeListener listener : scrollChangeListeners)
                listener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
    }

    public void addOnScrollChangeListener(OnScrollChangeListener listener) {
        scrollChangeListeners.add(listener);
    }

    /**
     * Returns the live list, so changes made through it affect later scroll events.
     */
    public List<OnScrollChangeListener> getScrollListeners() {
        return scrollChangeListeners;
    }
}
