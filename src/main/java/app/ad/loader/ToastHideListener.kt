/*
 * Last step of the top-toast animation chain: when the slide-back animation ends, the toast's root
 * view is removed from the window root it was added to.
 */
package app.ad.loader

import android.animation.Animator

class ToastHideListener(val hideRunnable: ToastHideRunnable) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        // The binding and the ViewGroup are reached through the runnable's ToastSlideListener,
        // which holds both.
        hideRunnable.slideListener.group.removeView(hideRunnable.slideListener.binding.root)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
