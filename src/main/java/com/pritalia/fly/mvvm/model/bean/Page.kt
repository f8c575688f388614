package com.pritalia.fly.mvvm.model.bean

/**
 * One page of a paged comic list.
 */
class Page {
    /**
     * list is null when absent, which is different from an empty page.
     */
    var list: List<Comic>? = null
}
