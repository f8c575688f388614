package com.pritalia.fly.mvvm.model.bean.comment

/**
 * One comment, as its details page shows it.
 */
class CommentDetails {
    /**
     * comment is null when absent.
     */
    var comment: Comment? = null
}
