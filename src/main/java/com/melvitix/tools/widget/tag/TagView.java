/*
 * Builds one horizontal row of small single-line TextViews from a list of ComicTag. setTags keeps
 * the given list and rebuilds all children from it, so later edits to that list show only after
 * setTags is called again.
 */
package com.melvitix.tools.widget.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行标签
 */
public class TagView extends LinearLayout {

    private List<ComicTag> tags = new ArrayList<>();

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public List<ComicTag> getTags() {
        return tags;
    }

    public void setTags(List<ComicTag> tags) {
        this.tags = tags;
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // 4dp rounded to pixels, used both as side padding and as the gap after each tag; at
        // density 2.75 it is 11 px.
        int padding = Math.round(4 * density);
        for (ComicTag tag : tags) {
            TextView textView = new TextView(getContext());
            textView.setText(tag.text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setTextColor(tag.textColor);
            textView.setSingleLine(true);
            textView.setPadding(padding, 0, padding, 0);
            // A resource id of 0 means none, so the TextView keeps its default background or shows
            // no icon.
            if (tag.backgroundRes != 0)
                textView.setBackgroundResource(tag.backgroundRes);
            if (tag.iconRes != 0)
                textView.setCompoundDrawablesWithIntrinsicBounds(tag.iconRes, 0, 0, 0);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMarginEnd(padding);
            addView(textView, lp);
        }
    }
}
