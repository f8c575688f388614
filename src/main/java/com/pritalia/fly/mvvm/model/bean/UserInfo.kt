package com.pritalia.fly.mvvm.model.bean

/**
 * The logged-in user. isvip is the VIP level (values above 1 are VIP kinds); access_token is the
 * device token the backend hands out with the user id.
 */
data class UserInfo(
    var id: String? = null,
    var access_token: String? = null,
    var username: String? = null,
    var thumb: String? = null,
    var sign: String? = null,
    var sex: Int = 0,
    var mobile: String? = null,
    var idnumber: String? = null,
    var isvip: Int = 0,
    var score: Int = 0,
    var auto_buy: Int = 0,
    var neverUsedCoupons: Int = 0,
    var privacyMode: Int = 0,
    var jointMember: String? = null,
    var vipetime: String? = null,
    var isTourist: Int = 0,
    var refresh_token: String? = null,
    var todaySign: Int = 0
)
