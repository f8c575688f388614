package com.pritalia.fly.mvvm.model.bean

/**
 * A tile of the VIP upgrade page, with its corner label picture (null for none).
 */
data class VipUpdateBean(
    var icon: Int = 0,
    var title: String? = null,
    var cornerLabels: Int? = null
)
