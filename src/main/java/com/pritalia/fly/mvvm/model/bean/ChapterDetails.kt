package com.pritalia.fly.mvvm.model.bean

/**
 * The pages of one chapter; each Content is one image (type 1 also leaves room for an ad).
 */
class ChapterDetails {
    /**
     * content is null when absent, not an empty list, so it needs a null check before iterating.
     */
    var content: List<Content>? = null

    class Content {
        var id: String? = null
        var title: String? = null
        var url: String? = null
        var type = 0
        var position = 0
        var count = 0
        /**
         * width and height default to 0; guard against zero before using them as a ratio divisor.
         */
        var width = 0
        var height = 0
    }
}
