package app.text.span;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import g0.p.c.j;

/**
 * Span that swaps the paint's typeface for both drawing and measuring, so layout widths match what
 * is drawn.
 */
public final class TypefaceSpan extends MetricAffectingSpan {
    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        j.e(paint, "paint");
        paint.setTypeface(this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        j.e(paint, "paint");
        paint.setTypeface(this.typeface);
    }
}
