package com.pritalia.fly.mvvm.model.bean

/**
 * The welfare tasks.
 */
class Task {
    var list: List<Item>? = null

    class Item {
        var task_id: String? = null
        var title: String? = null
        var desc: String? = null
        var highlight: String? = null
        var icon: String? = null
        var msg: String? = null
        var complete_num = 0
        var max_num = 0
        var complete_status = 0
    }
}
