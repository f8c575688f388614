package com.pritalia.fly.mvvm.model.bean

/**
 * The VIP packages on offer.
 */
class VipListBean {
    /**
     * list is null when absent, which is different from an empty list.
     */
    var list: List<PayItem>? = null
}
