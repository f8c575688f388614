package app.ad.loader

/**
 * Shows this text as a toast on the top activity (ToastUtils.showGlobalToast).
 */
fun String?.showToast() = ToastUtils.showGlobalToast(this)
