/*
 * Holds a status, a coupon type and an optional nested coupon that carries an amount and a
 * remaining time.
 */
package com.pritalia.fly.mvvm.model.bean

data class CouponInfo(
    var status: Int? = 0,
    var couponType: Int? = 0,
    var coupon: Coupon? = null
) {
    class Coupon {
        var amount: Int? = null
        var remainTime: Long? = 0
    }
}
