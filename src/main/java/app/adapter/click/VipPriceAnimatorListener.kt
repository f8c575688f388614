/*
 * After the animation it listens to ends, counts the price text up from the discounted price to
 * the regular price of adapter.currentItem over 500 ms. The count starts slowly and speeds up.
 */
package app.adapter.click

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import com.pritalia.fly.databinding.ItemVipBinding
import com.pritalia.fly.mvvm.view.adapter.SVipViewAdapter

class VipPriceAnimatorListener(
    val binding: ItemVipBinding,
    val adapter: SVipViewAdapter
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        val item = adapter.currentItem
        val oldPrice = item?.price
        // When there is no current item or no price, nothing runs and the price text stays as it
        // was.
        if (oldPrice != null) {
            // Without a discounted price, start and end are the same, so the text simply shows the
            // regular price.
            val priceValue = adapter.currentItem?.discountedPrice?.toFloat() ?: oldPrice.toFloat()
            val oldPriceValue = oldPrice.toFloat()
            // toInt drops any fraction, so 19.9 to 30.5 animates the integers 19 up to 30.
            val animator = ValueAnimator.ofInt(priceValue.toInt(), oldPriceValue.toInt())
            animator.interpolator = AccelerateInterpolator()
            animator.duration = 500
            animator.addUpdateListener {
                binding.tvPrice.text = "${it.animatedValue as Int}"
            }
            animator.start()
        }

    }
}
