package com.pritalia.fly.mvvm.model.bean

/**
 * The content of a pop-up: its picture and where a click leads (dumpType, comic and chapter).
 */
class PopContentBean {
    var cover: String? = null
    /**
     * dumpType is Int?, so unlike AD.dumpType it stays null when absent rather than 0.
     */
    var dumpType: Int? = null
    var bookId: String? = null
    var chapterId: String? = null
}
