/*
 * Splits the welfare tasks into the daily normal list and the newcomer novice list, both of
 * Task.Item. Every Item field defaults to null or 0 when absent.
 */
package com.pritalia.fly.mvvm.model.bean

/**
 * The welfare tasks: the daily (normal) and the newcomer (novice) lists.
 */
class Task {
    var normal: List<Item>? = null
    var novice: List<Item>? = null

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
        var gold: String? = null
        var action: Action? = null
    }

    class Action {
        var dyUid: String? = null
    }
}
