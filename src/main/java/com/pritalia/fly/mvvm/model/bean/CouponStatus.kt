/*
 * Gson's SerializedName maps the snake_case JSON keys onto these camelCase fields, and all three
 * fields are non-nullable Ints.
 */
package com.pritalia.fly.mvvm.model.bean

import com.google.gson.annotations.SerializedName

data class CouponStatus(
    @SerializedName("coupon_status")
    var couponStatus: Int,
    @SerializedName("coupon_type")
    var couponType: Int,
    @SerializedName("expiration_time")
    var expirationTime: Int
)
