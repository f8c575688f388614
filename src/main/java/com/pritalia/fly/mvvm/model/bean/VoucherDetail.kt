package com.pritalia.fly.mvvm.model.bean

/**
 * A voucher (coupon) offered to the user: its type, amount, picture, link and remaining time.
 */
class VoucherDetail {
    var id: String? = null
    var type = 0
    var amount = 0
    var thumb: String? = null
    var url: String? = null
    /**
     * remainTime is a Long that defaults to 0.
     */
    var remainTime = 0L
}
