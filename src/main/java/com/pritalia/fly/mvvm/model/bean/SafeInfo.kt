package com.pritalia.fly.mvvm.model.bean

/**
 * The account-safety state: bound mobile, WeChat and QQ, and whether a password is set.
 */
class SafeInfo {
    var mobile: String? = null
    /**
     * The binding flags default to 0 until set.
     */
    var bindWechat = 0
    var bindMobile = 0
    var bindQQ = 0
    var isPwd = 0
}
