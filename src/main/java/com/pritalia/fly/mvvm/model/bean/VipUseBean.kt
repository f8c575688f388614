package com.pritalia.fly.mvvm.model.bean

/**
 * How long the user has had VIP.
 */
class VipUseBean {
    var days = 0
    /**
     * days defaults to 0; vipUsedTime is null until set.
     */
    var vipUsedTime: String? = null
}
