package com.pritalia.fly.mvvm.model.bean

/**
 * A help-center section and its questions.
 */
class QuestionType {
    var title: String? = null
    /**
     * list is null when absent, not an empty list.
     */
    var list: List<Question>? = null
}
