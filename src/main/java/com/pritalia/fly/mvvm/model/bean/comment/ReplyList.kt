package com.pritalia.fly.mvvm.model.bean.comment

/**
 * A page of replies to a comment.
 */
class ReplyList {
    /**
     * list is null when absent.
     */
    var list: List<Reply>? = null
}
