package com.pritalia.fly.mvvm.model.bean

/**
 * A leaderboard tab; isCheck marks the selected one.
 */
class LeaderboardBean {
    var id: String? = null
    var title: String? = null
    /**
     * isCheck defaults to false, so a fresh list has no tab selected until one is set.
     */
    var isCheck = false
}
