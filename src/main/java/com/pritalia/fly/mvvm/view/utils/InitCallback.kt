package com.pritalia.fly.mvvm.view.utils

import b.h.a.g.b_2

object InitCallback : b_2 {
    override fun a(i: Int, s: String?) {
        // Any code other than 1022 turns one-key login off, so a failed init always leads to SMS
        // login.
        ShanYanUtils.oneKeyAvailable = (1022 == i)
    }
}
