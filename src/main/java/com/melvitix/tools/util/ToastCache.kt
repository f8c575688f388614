package com.melvitix.tools.util

import android.widget.Toast

/**
 * Holds a single Toast that is reused, so a new message replaces the text of the one showing.
 */
object ToastCache {
    /**
     * Null until a caller stores one; check before reuse.
     */
    @JvmField
    var toast: Toast? = null
}
