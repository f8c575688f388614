package com.pritalia.fly.mvvm.view.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A text that shows at most {@code max} lines; longer content is cut and ends with "…" and the
 * suffix (e.g. "全文") in the suffix colour. A click on the view expands it, unless a caller sets
 * its own click listener.
 */
public class StretchTextView extends AppCompatTextView {
    private CharSequence content = "";
    private String suffix = "";
    private int suffixColorRes;
    private int max = Integer.MAX_VALUE;
    private boolean expanded;

    public StretchTextView(Context context) {
        this(context, null);
    }

    public StretchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            expanded = !expanded;
            refresh();
        });
    }

    public void setContent(CharSequence content) {
        this.content = content == null ? "" : content;
        expanded = false;
        refresh();
    }

    public void setMax(int max) {
        this.max = max;
        refresh();
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix == null ? "" : suffix;
        refresh();
    }

    /** @param colorRes a colour resource id */
    public void setSuffixColor(int colorRes) {
        this.suffixColorRes = colorRes;
        refresh();
    }

    private void refresh() {
        setMaxLines(Integer.MAX_VALUE);
        setText(content);
        if (expanded || max == Integer.MAX_VALUE) {
            return;
        }
        // the cut needs the laid-out lines, so it waits for the layout
        post(this::cut);
    }

    private void cut() {
        Layout layout = getLayout();
        if (expanded || layout == null || layout.getLineCount() <= max) {
            return;
        }
        int end = layout.getLineEnd(max - 1);
        String tail = "…" + suffix;
        end = Math.max(0, Math.min(end, content.length()) - tail.length());
        SpannableStringBuilder text = new SpannableStringBuilder(content.subSequence(0, end)).append("…");
        int start = text.length();
        text.append(suffix);
        if (suffixColorRes != 0) {
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), suffixColorRes)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
        setMaxLines(max);
    }
}
