package com.pritalia.fly.mvvm.model.bean

/**
 * The voucher on offer to the user.
 */
class InquireVoucher {
    /**
     * id stays null until set, so check it before acting on a voucher.
     */
    var id: String? = null
}
