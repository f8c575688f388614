package com.pritalia.fly.mvvm.model.bean

/**
 * A line of the member-coin history.
 */
class VipCurrencyDetails {
    /**
     * title stays null until set.
     */
    var title: String? = null
}
