package app.tools.common.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Activity helpers for views.
 */
object ActivityUtils {

    /** The Activity behind a view's context, unwrapping ContextWrappers; null when there is none. */
    fun findActivity(context: Context?): Activity? {
        var c = context
        // The walk stops at the first context that is not a wrapper; a null context also returns
        // null.
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }
}
