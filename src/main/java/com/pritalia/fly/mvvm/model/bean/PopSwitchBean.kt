package com.pritalia.fly.mvvm.model.bean

/**
 * Whether a pop-up is switched on, and the seconds to wait before it shows.
 */
class PopSwitchBean {
    var status = 0
    /**
     * intervalTime is Long? and may be null; check it before scheduling.
     */
    var intervalTime: Long? = null
}
