package com.pritalia.fly.mvvm.model.bean

/**
 * A purchasable item (VIP package or coin pack); story_ext is the free extra that comes with it.
 */
class PayItem {
    /**
     * id is non-null and defaults to "", unlike the nullable String fields.
     */
    var id: String = ""
    var type = 0
    var title: String? = null
    var price: String? = null
    var discountedPrice: String? = null
    var originalPrice: String? = null
    var center_info: String? = null
    var center_info1: String? = null
    var sub_title_b: String? = null
    var sub_title_c: String? = null
    var is_first = 0
    /**
     * story_ext is null when the item carries no extra.
     */
    var story_ext: storyExt? = null

    class storyExt {
        var id: String? = null
        var name: String? = null
        var price: String? = null
        var old_price: String? = null
        var des: String? = null
    }
}
