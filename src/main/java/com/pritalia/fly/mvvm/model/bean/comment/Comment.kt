package com.pritalia.fly.mvvm.model.bean.comment

/**
 * A comment on a comic or a chapter; isLike 1 means the user liked it.
 */
class Comment {
    var id: String? = null
    var content: String? = null
    var userName: String? = null
    var userAvatar: String? = null
    var level = 0
    var chapterId: String? = null
    var chapterTitle: String? = null
    /**
     * commentTime is a Long that defaults to 0 until set.
     */
    var commentTime = 0L
    var count = 0
    var likeCount = 0
    var isLike = 0
}
