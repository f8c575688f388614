package com.melvitix.tools.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/**
 * Keeps the activities that BaseLauncherActivity registers, in creation order, and starts screens
 * from the topmost one.
 */
object ActivityRouter {

    @JvmField
    val activities: MutableList<FragmentActivity> = ArrayList()

    /**
     * The last tracked activity, or null when none is open.
     */
    @JvmStatic
    fun getTopActivity(): FragmentActivity? = activities.lastOrNull()

    @JvmStatic
    fun startActivity(cls: Class<out Activity>) = startActivity(cls, null)

    /**
     * Starts [cls] from the top activity, not from a caller's context; the bundle goes in as the
     * intent's extras.
     */
    @JvmStatic
    fun startActivity(cls: Class<out Activity>, bundle: Bundle?) {
        // With no tracked activity the call does nothing.
        val top = getTopActivity() ?: return
        val intent = Intent(top, cls)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        top.startActivity(intent)
    }

    /**
     * True when an instance of [cls] is tracked.
     */
    @JvmStatic
    fun isOpened(cls: Class<out Activity>): Boolean = activities.any { it.javaClass == cls }

    @JvmStatic
    fun finishActivity(cls: Class<out Activity>) {
        // Loops over a copy, so removal from activities while finishing does not break the
        // iteration.
        for (activity in ArrayList(activities)) {
            // Exact class match: subclasses of cls stay open.
            if (activity.javaClass == cls) {
                activity.finish()
            }
        }
    }

    @JvmStatic
    fun finishAll() {
        // Same copy as above; the list itself is not cleared here.
        for (activity in ArrayList(activities)) {
            activity.finish()
        }
    }
}
