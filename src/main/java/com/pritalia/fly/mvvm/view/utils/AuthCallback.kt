package com.pritalia.fly.mvvm.view.utils

import b.h.a.g.e
import base.common.lib.util.ActivityRouter

import com.pritalia.fly.mvvm.view.activity.LoginSmsActivity

object AuthCallback : e {
    override fun a(i: Int, s: String?) {
        // Codes 1000 and 1031 keep the user here; every other code opens the SMS login screen.
        if (1000 != i && 1031 != i) {
            ActivityRouter.start(LoginSmsActivity::class.java)
        }
    }
}
