/*
 * Makes the dialog impossible to cancel by back or an outside touch, and gives firstImage and
 * secondImage VipVoucherClick listeners with indices 0 and 1; thirdImage gets no listener here.
 */
package com.pritalia.fly.mvvm.view.activity

import com.pritalia.fly.databinding.DialogVipByReadBinding
import com.melvitix.tools.base.FastDialogFragment

import unnamed.VipVoucherClick

internal class VipDialogInit(
    @JvmField val dialog: FastDialogFragment<*>,
    @JvmField val activity: ComicReadActivity
) : (DialogVipByReadBinding) -> Unit {

    override fun invoke(binding: DialogVipByReadBinding) {
        dialog.cancelableOnTouchOutside = false
        dialog.cancelable = false

        binding.firstImage.setOnClickListener(VipVoucherClick(0, this))

        binding.secondImage.setOnClickListener(VipVoucherClick(1, this))
    }
}
