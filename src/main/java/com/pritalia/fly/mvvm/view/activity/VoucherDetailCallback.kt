/*
 * Callback for a VoucherDetail result. It first calls activity.onVoucherLoaded, then shows the
 * dialog's couponView if neverUsedCoupons is 1 or AppConfig reports an active coupon. Otherwise, a
 * null result calls onCountChanged(1).
 */
package com.pritalia.fly.mvvm.view.activity

import app.config.AppConfig

import com.pritalia.fly.mvvm.model.bean.ChapterList
import com.pritalia.fly.mvvm.model.bean.VoucherDetail
import com.pritalia.fly.mvvm.view.widget.dialog.BuyChapterV4Dialog

internal class VoucherDetailCallback(
    private val dialog: BuyChapterV4Dialog,
    private val activity: ComicReadActivity,
    position: Int,
    chapter: ChapterList
) : (VoucherDetail?) -> Unit {

    override fun invoke(data: VoucherDetail?) {
        activity.onVoucherLoaded()
        when {
            // The when takes only the first match: if neverUsedCoupons is 1 and data is null,
            // couponView shows and onCountChanged is skipped.
            activity.userInfo?.neverUsedCoupons == 1 || AppConfig.isCouponActive() -> {
                dialog.couponView.show()
            }
            data == null -> {
                activity.voucherReceiverViewMode.onCountChanged(1)
            }
        }
    }
}
