package com.pritalia.fly.mvvm.model.bean

/**
 * An ad slot from the backend: adId names the slot; dumpType says where a click leads (a comic,
 * a chapter, an H5 page); loginType limits it to logged-in (1) or logged-out (2) users.
 */
class AD {
    /**
     * The ints default to 0, so a loginType of 0 is neither of the two values above.
     */
    var adId = 0
    var name: String? = null
    var icon: String? = null
    var dumpType = 0
    var loginType = 0
    var bookId: String? = null
    var chapterId: String? = null
    var h5: String? = null
}
