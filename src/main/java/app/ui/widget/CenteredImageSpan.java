package app.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image inside a line of text, centred on the text's height, with room on its left and right
 * and a vertical shift in pixels.
 */
public final class CenteredImageSpan extends ImageSpan {
    public final int marginLeft;
    public final int marginRight;
    public final int offsetY;

    public CenteredImageSpan(Drawable drawable, int marginLeft, int marginRight, int offsetY) {
        super(drawable);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.offsetY = offsetY;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        // The width comes from the drawable's bounds, so setBounds must run first or only the
        // margins count.
        return marginLeft + (drawable != null ? drawable.getBounds().right : 0) + marginRight;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // Without a drawable nothing is drawn, though the margins still take their room.
        if (drawable == null) {
            return;
        }
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The middle of the text sits halfway between ascent and descent above the baseline y.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2 + offsetY;
        // save and restore keep the translation from reaching what is drawn after the span.
        canvas.save();
        canvas.translate(x + marginLeft, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
