package com.pritalia.fly.mvvm.model.bean.comment

/**
 * A comment with its first replies.
 */
class CommentList {
    var comment: Comment? = null
    /**
     * replies is null when absent, not empty.
     */
    var replies: List<Reply>? = null
}
