package com.melvitix.tools.util

import android.os.Vibrator

/**
 * The system Vibrator, set once by the Application.
 */
object VibratorUtils {
    /**
     * Reading it before the Application sets it throws UninitializedPropertyAccessException.
     */
    lateinit var vibrator: Vibrator
}
