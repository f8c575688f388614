/*
 * Sets up a FastDialogFragment around a DialogUnlockChapter2Binding. The dialog is not cancelable,
 * sits at the bottom with a fixed animation style, and runs DismissDialogAction with this
 * initializer on dismiss. Both buttons get CannotWaitClickListener, told apart by 0 and 1. The
 * title and content come from string resources passed through unscrambleWithSalt with "lf".
 */
package com.pritalia.fly.mvvm.view.activity

import android.view.Gravity

import app.ui.dialog.DismissDialogAction
import app.ad.loader.unscrambleWithSalt

import com.pritalia.fly.databinding.DialogUnlockChapter2Binding
import com.melvitix.tools.base.FastDialogFragment

import unnamed.CannotWaitClickListener

internal class UnlockChapter2DialogInit(
    @JvmField val dialog: FastDialogFragment<*>,
    @JvmField val activity: ComicReadActivity
) : (DialogUnlockChapter2Binding) -> Unit {

    override fun invoke(binding: DialogUnlockChapter2Binding) {
        dialog.cancelable = false
        dialog.animStyle = 2131755756
        dialog.gravity = Gravity.BOTTOM
        dialog.onDismissListener = DismissDialogAction(this)

        binding.firstButton.setOnClickListener(CannotWaitClickListener(0, this))

        // If getString or unscrambleWithSalt yields null, the text is set to empty.
        binding.tvContent.text = dialog.getString(2131689592)?.unscrambleWithSalt("lf") ?: ""
        binding.tvTitleTip.text = dialog.getString(2131689594)?.unscrambleWithSalt("lf") ?: ""

        binding.ivIcon.setImageResource(2131493131)
        binding.secondButton.setOnClickListener(CannotWaitClickListener(1, this))
    }
}
