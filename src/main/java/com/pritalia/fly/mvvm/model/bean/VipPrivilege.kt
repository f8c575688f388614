package com.pritalia.fly.mvvm.model.bean

/**
 * A VIP privilege tile: title, icon and the VIP kind it belongs to (vipStatus 1 for VIP_365).
 */
data class VipPrivilege(
    var title: String? = null,
    var icon: Int = 0,
    var vipStatus: Int = 0
)
