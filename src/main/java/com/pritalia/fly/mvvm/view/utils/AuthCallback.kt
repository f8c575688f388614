/*
 * Opens LoginSmsActivity whenever the one-key login auth page reports a status other than 1000 or
 * 1031, so the user can still log in.
 */
package com.pritalia.fly.mvvm.view.utils

import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener
import com.melvitix.tools.util.ActivityRouter

import com.pritalia.fly.mvvm.view.activity.LoginSmsActivity

object AuthCallback : OpenLoginAuthListener {
    override fun getOpenLoginAuthStatus(i: Int, s: String?) {
        if (1000 != i && 1031 != i) {
            ActivityRouter.startActivity(LoginSmsActivity::class.java)
        }
    }
}
