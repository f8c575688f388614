package com.pritalia.fly.mvvm.model.bean.comment

/**
 * A reply to a comment (or to another reply: toId, toName).
 */
class Reply {
    var id: String? = null
    var commentId: String? = null
    var content: String? = null
    var fromName: String? = null
    /**
     * toId and toName stay null unless set.
     */
    var toId: String? = null
    var toName: String? = null
}
