package com.pritalia.fly.mvvm.model.bean

/**
 * A block of the home pages: its title (text or image, by titleType), icon and banners.
 */
class Recommend {
    var id: String? = null
    var title: String? = null
    var titleImg: String? = null
    var titleType = 0
    var styleType = 0
    var icon: String? = null
    /**
     * abTest is a non-null String that defaults to "0", so compare it with strings, not numbers.
     */
    var abTest: String = "0"
    var list: List<BannerInfo>? = null
}
