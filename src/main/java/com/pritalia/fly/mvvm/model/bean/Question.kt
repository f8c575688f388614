package com.pritalia.fly.mvvm.model.bean

/**
 * A help-center question with its answer.
 */
class Question {
    var id: String? = null
    var question: String? = null
    var answer: String? = null
}
