/*
 * Drives a countdown held in the fragment's remainingSeconds and decrements that shared counter
 * after each display. The loop stops early if the activity is finishing, and
 * voucherViewMode.onFinished runs only when the counter has gone below zero.
 */
package app.ui.actions

import kotlinx.coroutines.delay

import com.pritalia.fly.mvvm.view.fragment.JoIntFragment

internal class CountdownJob(private val fragment: JoIntFragment) {
  suspend fun run() {
    // Shows the remaining time as hh:mm:ss, ticking once a second
    while (fragment.remainingSeconds >= 0 && !fragment.activity!!.isFinishing) {
      // For example, 3725 seconds gives hour 1, minute 2 and second 5, shown as 01:02:05.
      val hour = fragment.remainingSeconds / 60 / 60
      val minute = fragment.remainingSeconds / 60 % 60
      val second = fragment.remainingSeconds % 60
      val hows = if (hour > 9) hour.toString() else "0$hour"
      val mis = if (minute > 9) minute.toString() else "0$minute"
      val sis = if (second > 9) second.toString() else "0$second"
      fragment.binding.tvCountdown.text = hows + ":" + mis + ":" + sis
      // Zero still passes the loop test, so 00:00:00 is shown for one tick before onFinished.
      fragment.remainingSeconds -= 1
      delay(1000L)
    }

    if (fragment.remainingSeconds < 0) {
      fragment.voucherViewMode.onFinished()
    }
  }
}
