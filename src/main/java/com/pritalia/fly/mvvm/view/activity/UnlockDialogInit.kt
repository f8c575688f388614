/*
 * Sets up a FastDialogFragment around a DialogUnlockChapterBinding. The dialog cannot be cancelled
 * by back or by a touch outside, and it sits at the bottom with a fixed animation style.
 * ReadPageClickListeners numbered 0, 1 and 2 go on firstButton, secondButton and watchAd. It
 * starts pulse animations on firstButton and highlightView, then fills numberOfTimes with count
 * and three texts from string resources passed through unscrambleWithSalt with "lf".
 */
package com.pritalia.fly.mvvm.view.activity

import android.view.Gravity

import app.ad.loader.PulseAnimator
import app.ad.loader.unscrambleWithSalt

import com.pritalia.fly.databinding.DialogUnlockChapterBinding
import com.melvitix.tools.base.FastDialogFragment

import unnamed.ReadPageClickListener

internal class UnlockDialogInit(
    @JvmField val dialog: FastDialogFragment<*>,
    @JvmField val activity: ComicReadActivity,
    val count: Int
) : (DialogUnlockChapterBinding) -> Unit {

    override fun invoke(binding: DialogUnlockChapterBinding) {
        dialog.cancelable = false
        dialog.cancelableOnTouchOutside = false
        dialog.gravity = Gravity.BOTTOM
        dialog.animStyle = 2131755756

        binding.firstButton.setOnClickListener(ReadPageClickListener(0, this))

        binding.secondButton.setOnClickListener(ReadPageClickListener(1, this))

        // Both animators are kept in activity fields, couponPulse and dragPulse, so they outlive
        // this initializer and stay reachable from the activity.
        activity.couponPulse = PulseAnimator.createPulseAnimator(binding.firstButton, 1.2f)
        activity.dragPulse = PulseAnimator.createPulseAnimator(binding.highlightView, 1.2f)
        activity.couponPulse?.start()
        activity.dragPulse?.start()

        // A count of 3 is shown as "3 ", with a trailing space.
        binding.numberOfTimes.text = "$count "
        binding.tvContent.text = dialog.getString(2131689591)?.unscrambleWithSalt("lf") ?: ""
        binding.tvTitleTip.text = dialog.getString(2131689593)?.unscrambleWithSalt("lf") ?: ""
        binding.watchAd.text = dialog.getString(2131689729)?.unscrambleWithSalt("lf") ?: ""
        binding.watchAd.setOnClickListener(ReadPageClickListener(2, this))
    }
}
