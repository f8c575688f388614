package com.pritalia.fly.mvvm.model.bean

/**
 * One entry of a comic's catalog. status 1 means the chapter needs a login or a purchase;
 * is_buy, is_new and is_read are 0/1 flags as the backend sends them.
 */
class ChapterList {
    var chapter_id: String? = null
    var work_id: String? = null
    var title: String? = null
    var thumb: String? = null
    var status = 0
    /**
     * The ints default to 0; a price of 0 is indistinguishable from an unset price.
     */
    var price = 0
    var is_buy = 0
    var is_new = 0
    var is_read = 0
}
