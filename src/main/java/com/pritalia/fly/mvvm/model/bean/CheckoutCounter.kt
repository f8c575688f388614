package com.pritalia.fly.mvvm.model.bean

/**
 * A payment channel of the cashier; conf carries the mini-program target of type "7".
 */
class CheckoutCounter {
    /**
     * type is a String, so it is compared as "7", not as the number 7.
     */
    var type: String? = null
    var name: String? = null
    var icon: String? = null
    var conf: Conf? = null

    class Conf {
        var miniAppId: String? = null
        var path: String? = null
    }
}
