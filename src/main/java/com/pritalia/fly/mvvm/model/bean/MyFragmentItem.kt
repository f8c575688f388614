package com.pritalia.fly.mvvm.model.bean

/**
 * A row of the "mine" page: its title and icon, an optional subtitle with its background, and
 * the visibility of its red dot.
 */
data class MyFragmentItem(
    var title: String? = null,
    var icon: Int = 0,
    var subTitle: String? = null,
    var subBg: Int = 0,
    var dotVisibility: Int = 8
)
