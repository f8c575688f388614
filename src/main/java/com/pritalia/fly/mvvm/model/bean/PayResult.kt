package com.pritalia.fly.mvvm.model.bean

/**
 * The state of an order.
 */
class PayResult {
    /**
     * orderStatus defaults to 0 until set.
     */
    var orderStatus = 0
}
