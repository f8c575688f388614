package com.pritalia.fly.mvvm.model.bean

/**
 * A comic category of the category page.
 */
class Category {
    /**
     * Both fields stay null until set, so readers must handle null.
     */
    var id: String? = null
    var name: String? = null
}
