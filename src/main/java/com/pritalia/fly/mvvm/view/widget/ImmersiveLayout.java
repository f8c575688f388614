package com.pritalia.fly.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A title container for pages drawn under a transparent status bar: its top padding grows by the
 * status bar height, so its content starts below the bar.
 */
public class ImmersiveLayout extends FrameLayout {
    public ImmersiveLayout(Context context) {
        this(context, null);
    }

    public ImmersiveLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Looked up by name at run time. If the platform has no such dimen, id is 0 and no padding
        // is added.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        // Adds to the top padding from XML once, at construction; a later setPadding call drops
        // the offset.
        setPadding(getPaddingLeft(), getPaddingTop() + statusBar, getPaddingRight(), getPaddingBottom());
    }
}
