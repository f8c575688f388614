package app.ui.dialog

import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.view.activity.Vip2Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * Counts the VIP offer down once per second while the activity is open; when the time
 * has run out, notifies the view model and posts event 138 tagged with the scope's class name.
 */
suspend fun CoroutineScope.countdown(activity: Vip2Activity) {
    // Finishing the activity stops the loop with the count still at or above zero, so the end
    // handling below is skipped.
    while (activity.remainingSeconds >= 0 && !activity.isFinishing) {
        val hour = activity.remainingSeconds / 3600
        val minutes = (activity.remainingSeconds % 3600) / 60
        val second = activity.remainingSeconds % 60

        val hourText = if (hour > 9) "${hour}" else "0${hour}"
        val minuteText = if (minutes > 9) "${minutes}" else "0${minutes}"
        val secondText = if (second > 9) "${second}" else "0${second}"

        activity.getBinding().tvCountdown.text = "${hourText}:${minuteText}:${secondText}"
        // The count is stored on the activity, so calling this again continues from where it
        // stopped.
        activity.remainingSeconds -= 1
        // 每隔一秒更新一次倒计时文本
        delay(1000)
    }
    if(activity.remainingSeconds < 0) {
        activity.viewModel.onCountdownEnd()
        EventBus.getDefault().post(EventMessage(138, javaClass.simpleName))
    }
}
