package com.pritalia.fly.mvvm.model.bean

/**
 * Whether a pop-up is switched on.
 */
class PopSwitchBean {
    var status = 0
}
