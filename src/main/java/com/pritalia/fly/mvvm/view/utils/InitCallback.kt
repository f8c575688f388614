/*
 * Sets ShanYanUtils.oneKeyAvailable to true only when the phone-info request returns status 1022.
 */
package com.pritalia.fly.mvvm.view.utils

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener

object InitCallback : GetPhoneInfoListener {
    override fun getPhoneInfoStatus(i: Int, s: String?) {
        ShanYanUtils.oneKeyAvailable = (1022 == i)
    }
}
