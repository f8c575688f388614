package com.pritalia.fly.mvvm.model.bean

/**
 * A comic on the update schedule, with the chapter it was updated with.
 */
class HomeUpdateBean {
    /**
     * idx defaults to 0; the other fields are null until set.
     */
    var idx = 0
    var bookId: String? = null
    var chapterId: String? = null
    var title: String? = null
    var thumb: String? = null
}
