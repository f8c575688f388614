/*
 * Slides the top toast back up, then hands its removal to ToastHideListener.
 */
package app.ad.loader

class ToastHideRunnable(val slideListener: ToastSlideListener) :
    Runnable {
    override fun run() {
        // A translationY of 0 undoes the downward slide from showTopToast, so the frame returns
        // above the top edge.
        slideListener.binding.fl.animate().translationY(0f)
            .setListener(ToastHideListener(this))
            .start()
    }
}
