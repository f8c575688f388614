package com.pritalia.fly.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The text of a sign-in day card (item_signin).
 */
public class CustomTextView extends TextView {
    /**
     * Behaves as a plain TextView; only setmText is added.
     */
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the shown text, e.g. the day number of a sign-in card.
     */
    public void setmText(String text) {
        setText(text);
    }
}
