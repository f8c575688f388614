package com.melvitix.tools.util

import android.content.Context
import android.net.ConnectivityManager
import app.ad.loader.ContextHolder

/**
 * Whether the device has a usable network, read through the application context that App keeps
 * in ContextHolder.
 */
object ConnectivityHelper {
    @JvmStatic
    fun isConnected(): Boolean {
        // False when the context was never set or has been collected.
        val context = ContextHolder.contextRef?.get() ?: return false
        // No manager or no active network also gives false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isAvailable == true
    }
}
