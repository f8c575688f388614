/*
 * Carries one banner entry's display and navigation data as mutable properties and compares
 * entries by value.
 */
package com.pritalia.fly.mvvm.model.bean

class BannerInfo {
    /**
     * True only when vipComic is exactly 1; 0 or any other value reads false.
     */
    val isShowVipIc: Boolean
        get() = vipComic == 1

    var dumpType = 0

    var h5Url: String? = null

    var name: String? = null
    var bookId: String? = null
    var chapterId: String? = null
    var position = 0
    var plat = 0

    var title: String? = null

    var desc: String? = null

    var author: String? = null

    var collect: String? = null

    /**
     * Defaults to "0" and is non-null, unlike the other string fields.
     */
    var abTest: String = "0"
    var is_new = 0

    var thumb: String? = null

    var categories: List<String>? = null

    var loginType = 0

    var vipComic = 0


    var H5: String? = null


    var icon: String? = null


    /**
     * Two entries are equal when every field matches except plat and abTest. categories uses List
     * equality, so the same strings must appear in the same order; for example, ["a","b"] differs
     * from ["b","a"].
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val info = o as BannerInfo
        if (bookId != info.bookId) return false
        if (chapterId != info.chapterId) return false
        if (dumpType != info.dumpType) return false
        if (h5Url != info.h5Url) return false
        if (title != info.title) return false
        if (thumb != info.thumb) return false
        if (desc != info.desc) return false
        if (collect != info.collect) return false
        if (categories != info.categories) return false
        if (author != info.author) return false
        return if (name != info.name) false else loginType == info.loginType && is_new == info.is_new && H5 == info.H5
                && icon == info.icon && position == info.position && vipComic == info.vipComic
    }

}
