/*
 * Shows a coupon's amount and a live HH:MM:SS countdown to its remainTime, then calls
 * onCountdownFinished once the count passes zero. initView works out the whole seconds left from
 * the wall clock and runs the display in a coroutine tied to the top activity's lifecycle. It
 * keeps the Job so that a later rebind cancels the earlier loop.
 */
package app.banner

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melvitix.tools.base.BaseItemHolder
import com.melvitix.tools.util.ActivityRouter
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ItemCouponBinding
import com.pritalia.fly.mvvm.model.bean.VoucherDetail
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CouponViewHolder (coupon: VoucherDetail) :
    BaseItemHolder<VoucherDetail, ItemCouponBinding>(coupon) {

    override fun getLayoutId(): Int = R.layout.item_coupon

    var onCountdownFinished: (() -> Unit)? = null

    var countdownJob: Job? = null

    override fun inflateBinding(rootView: View): ItemCouponBinding {
        return ItemCouponBinding.bind(rootView)
    }

    override fun initView() {
        binding.price.text = data?.amount.toString()

        data?.let {
            // remainTime is compared with System.currentTimeMillis, so it is an absolute time in
            // milliseconds, and integer division drops the partial second.
            val seconds = (it.remainTime - System.currentTimeMillis()) / 1000

            var remainingSeconds = seconds
            // Count the remaining time down once per second on the top activity's scope
            countdownJob?.cancel()
            // With no top activity the safe calls give null and no countdown runs.
            countdownJob = ActivityRouter.getTopActivity()?.lifecycleScope?.launch{
                while (remainingSeconds >= 0) {
                    val hour = remainingSeconds / 3600
                    // Example: 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as
                    // 01:02:05; hours above 99 keep all their digits.
                    val minutes = (remainingSeconds % 3600) / 60
                    val second = remainingSeconds % 60

                    val hourText = if (hour > 9) "$hour" else "0${hour}"
                    val minuteText = if (minutes > 9) "$minutes" else "0${minutes}"
                    val secondText = if (second > 9) "$second" else "0${second}"

                    binding.tvTime.text = "${hourText}:${minuteText}:${secondText}"
                    remainingSeconds -= 1
                    delay(1000)
                }
                if (remainingSeconds < 0) {
                    // If remainTime has already passed, seconds is negative, the loop never runs
                    // and this fires at once.
                    onCountdownFinished?.invoke()
                }
            }
        }
    }
}
