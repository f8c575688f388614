package com.pritalia.fly.mvvm.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * Shows a tapped comic cover over MainActivity at the place where it sat on the screen, opened
 * like a book; the owner is told through [OpenListener] and closes it again when it comes back.
 */
class OpenBookView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OpenListener {
        fun onOpen()
    }

    private val cover = ImageView(context)
    private var openListener: OpenListener? = null
    /**
     * True from show until close.
     */
    var isOpened = false

    init {
        addView(cover, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
    }

    fun setOnOpenListener(listener: OpenListener) {
        openListener = listener
    }

    /**
     * Shows [bitmap] with its top left corner at the screen position ([x], [y]).
     */
    fun show(bitmap: Bitmap, x: Int, y: Int) {
        cover.setImageBitmap(bitmap)
        // x and y are relative to this view's left and top, so they match screen coordinates only
        // when this view starts at the screen's origin.
        cover.x = x.toFloat()
        cover.y = y.toFloat()
        visibility = VISIBLE
        isOpened = true
        // The listener is called after the cover is already visible.
        openListener?.onOpen()
    }

    fun close() {
        visibility = GONE
        // Drops the bitmap reference so the view no longer holds it while hidden.
        cover.setImageDrawable(null)
        isOpened = false
    }
}
