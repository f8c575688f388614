/*
 * Keeps a top toast on screen after it slides in. When the entry animation ends, it schedules
 * ToastHideRunnable, which later slides the toast out and removes it. The binding and root group
 * it holds are read by that runnable and its listener.
 */
package app.ad.loader

import android.animation.Animator
import android.os.Handler
import android.view.ViewGroup
import com.pritalia.fly.databinding.LayoutToastBinding

class ToastSlideListener(
    val binding: LayoutToastBinding,
    val group: ViewGroup
) :
    Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        // The no-argument Handler posts to the current thread's Looper; the toast stays visible
        // for 3000 ms after the slide finishes.
        Handler().postDelayed(ToastHideRunnable(this), 3000)
    }
    override fun onAnimationStart(animation: Animator) {

    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
