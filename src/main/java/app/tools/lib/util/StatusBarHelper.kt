package app.tools.lib.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/**
 * Lays a screen under a transparent status bar: the given view takes the status bar's height.
 */
object StatusBarHelper {

    @JvmStatic
    fun applyTo(activity: Activity, statusBarView: View) {
        // A translucent status bar would override statusBarColor, so that flag is cleared first.
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarColor only takes effect while the window draws the system bar backgrounds.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.TRANSPARENT
        // The content now extends under the status bar; statusBarView fills that space.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // A view without layout params keeps its height.
        statusBarView.layoutParams?.let {
            it.height = getStatusBarHeight(activity)
            // Assigned back so the view lays out again with the new height.
            statusBarView.layoutParams = it
        }
    }

    /** The status bar height in pixels, 0 where the system names none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource does not exist.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
