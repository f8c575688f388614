package com.pritalia.fly.mvvm.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * FrameLayout that hands every touch event it dispatches to a listener before its children get
 * it. The home tab uses it to move the floating ad view aside while the lists are touched.
 */
class MyFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var disTouchEvent: ((MotionEvent) -> Unit)? = null

    fun setDisTouchEvent(listener: (MotionEvent) -> Unit) {
        disTouchEvent = listener
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before super, so the listener sees every event, even those a child consumes. It
        // cannot consume or cancel an event.
        disTouchEvent?.invoke(ev)
        return super.dispatchTouchEvent(ev)
    }
}
