package com.pritalia.fly.mvvm.model.bean

/**
 * The reward for a finished task.
 */
class FinishTaskBean {
    /**
     * Holds only the task id, which stays null until set.
     */
    var taskId: String? = null
}
