package com.pritalia.fly.mvvm.model.bean

/**
 * The accounts involved in a change of mobile: the one the number is bound to and the current one.
 */
class BindingInfo {
    var bindingAccount: Item? = null
    var currentAccount: Item? = null

    class Item {
        var id: String? = null
        var nickName: String? = null
        var mobile: String? = null
        var avatar: String? = null
        /**
         * vipStatus is Int?, so it is null when unset rather than 0; callers must handle null.
         */
        var vipStatus: Int? = null
        var vipetime: String? = null
    }
}
