package com.pritalia.fly.mvvm.model.bean

/**
 * The daily count of chapters unlocked by watching videos: an unlock is offered while maxNum is
 * at least remainNum.
 */
data class VideoUnlockNum(
    var remainNum: Int = 0,
    var num: Int = 0,
    var maxNum: Int = 3,
    var msg: String? = null
)
