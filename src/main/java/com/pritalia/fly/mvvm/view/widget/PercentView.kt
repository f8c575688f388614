/*
 * Measures 8 dp tall unless the parent dictates otherwise. It draws a grey track across the full
 * width and an orange bar over the first position percent of it, and redraws whenever position is
 * set.
 */
package com.pritalia.fly.mvvm.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The download bar of UpdateDialog: [position] (0 to 100) of its width is filled.
 */
class PercentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0x6A, 0x3D) }

    var position = 0
        set(value) {
            // E.g. 150 becomes 100 and -5 becomes 0, so the bar never overflows the track.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = resolveSize((8 * resources.displayMetrics.density).toInt(), heightMeasureSpec)
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        // E.g. width 400 px at position 35 fills 0 to 140 px; dividing by 100f keeps fractional
        // pixels.
        canvas.drawRect(0f, 0f, width * position / 100f, height.toFloat(), barPaint)
    }
}
