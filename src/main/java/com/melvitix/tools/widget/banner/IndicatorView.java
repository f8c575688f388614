/*
 * Draws a row of dots centred in the view in one colour, then one more dot in the select colour
 * over it at a position that may fall between dots while a page is dragged.
 */
package com.melvitix.tools.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播指示器：一排圆点，当前页的圆点高亮
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float spacing;
    private int count;
    /**
     * A float, so the highlight can sit between two dots; setCount resets it to the first dot.
     */
    private float selected;
    private int color = 0x80FFFFFF;
    private int selectColor = 0xFFFFFFFF;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 8 * density;
    }

    public void setCount(int count) {
        this.count = count;
        selected = 0;
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        invalidate();
    }

    public void select(int position) {
        selected = position;
        invalidate();
    }

    /**
     * While a page is dragged the highlight sits between two dots: offset 1 is on from, 0 on to.
     */
    public void scrollBetween(int from, int to, float offset) {
        // E.g. from 1 to 2 with offset 0.25 gives 1.75, three quarters of the way to dot 2.
        selected = from * offset + to * (1 - offset);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Total row width, e.g. 4 dots at density 2 take 4 * 12 + 3 * 16 = 96 px.
        float width = count * 2 * radius + Math.max(0, count - 1) * spacing;
        // Centre of the first dot, so the whole row is centred horizontally.
        float x = (getWidth() - width) / 2 + radius;
        float y = getHeight() / 2f;
        paint.setColor(color);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * (2 * radius + spacing), y, radius, paint);
        }
        // No highlight is drawn when there are no dots.
        if (count > 0) {
            paint.setColor(selectColor);
            canvas.drawCircle(x + selected * (2 * radius + spacing), y, radius, paint);
        }
    }
}
