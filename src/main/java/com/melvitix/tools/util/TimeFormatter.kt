package com.melvitix.tools.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Time texts for messages, comments and reading history.
 */
object TimeFormatter {
    private const val MINUTE = 60 * 1000L
    private const val HOUR = 60 * MINUTE
    private const val DAY = 24 * HOUR

    private var lastClickTime = 0L

    @JvmStatic
    fun format(time: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))

    /**
     * How long ago [time] was: minutes, hours or days up to a week, then the date. Times below
     * 10^11 are server times in seconds.
     */
    @JvmStatic
    fun formatRelativeTime(time: Long): String {
        // Seconds and milliseconds do not overlap here: 1700000000 becomes 1700000000000.
        val millis = if (time < 100_000_000_000L) time * 1000 else time
        // A future time makes passed negative, which counts as 刚刚.
        val passed = System.currentTimeMillis() - millis
        return when {
            passed < MINUTE -> "刚刚"
            // Integer division: 119 seconds gives "1分钟前".
            passed < HOUR -> "${passed / MINUTE}分钟前"
            passed < DAY -> "${passed / HOUR}小时前"
            passed < 7 * DAY -> "${passed / DAY}天前"
            else -> format(millis, "yyyy-MM-dd")
        }
    }

    /**
     * True when this click may go on: half a second or more after the last one that passed. A
     * fast repeat gets false.
     */
    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        // A blocked click does not move lastClickTime, so the window counts from the last click
        // that passed.
        if (now - lastClickTime < 500L) {
            return false
        }
        lastClickTime = now
        return true
    }
}
