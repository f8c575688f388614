/*
 * Draws colon-separated text in equal-width cells instead of as one string: setText splits the
 * text and requests a redraw, onMeasure divides the width by the segment count, and onDraw centers
 * each segment in its cell.
 */
package com.pritalia.fly.mvvm.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class CountdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    /**
     * Set only by setText; onMeasure and onDraw both read it, so text must be set before layout.
     */
    private lateinit var segments: Array<String>


    /**
     * For "05:09" on a 200 px view this is 100, putting the segment centers at 50 and 150.
     */
    private var widthUnit: Int = 0;

    private var viewWidth: Int = 0

    private var viewHeight: Int = 0


    override fun onDraw(canvas: Canvas) {
        // 每段文字在各自的格子中居中绘制
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.textAlign = Paint.Align.CENTER
        // Ascent is negative, so with height 100, ascent -30 and descent 8 this is 50 + 11 = 61.
        val baseline = viewHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        segments.forEachIndexed { index, segment ->
            canvas.drawText(segment, widthUnit * index + widthUnit / 2f, baseline, textPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        // 平均设置每个字符的宽度
        widthUnit = (viewWidth + 0) / segments.size

        // 设置该TextView的宽度
        setMeasuredDimension(viewWidth, viewHeight);
    }

    override fun setText(text: CharSequence, type: BufferType) {
        this.segments = text.toString().split(":").toTypedArray()

        // 必须锁执行onDraw,否则Text不会刷新
        invalidate()
    }
}
