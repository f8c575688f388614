package com.pritalia.fly.mvvm.model.bean

/**
 * The splash picture.
 */
class SplashBean {
    /**
     * img stays null until set.
     */
    var img: String? = null
}
