package com.pritalia.fly.mvvm.model.bean

/**
 * The user's member coins.
 */
class MemberCoins {
    /**
     * coins defaults to 0, which cannot be told apart from a real zero balance.
     */
    var coins = 0
}
