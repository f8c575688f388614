package app.lib.common.widget.span;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * A span that sets the text size (in pixels) and, when given, the text colour of its range.
 */
public final class SizeColorSpan extends MetricAffectingSpan {
    private final float size;
    private final Integer color;

    public SizeColorSpan(float size, Integer color) {
        this.size = size;
        this.color = color;
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        // Also set for measuring, so line height and width follow the size.
        paint.setTextSize(size);
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setTextSize(size);
        // A null colour keeps the text's own colour.
        if (color != null) {
            paint.setColor(color);
        }
    }
}
