package com.pritalia.fly.mvvm.model.bean

/**
 * A VIP period that member coins can be exchanged for.
 */
class VipExchange {
    /**
     * id stays null until set.
     */
    var id: String? = null
}
