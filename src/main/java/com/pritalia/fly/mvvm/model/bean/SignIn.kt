package com.pritalia.fly.mvvm.model.bean

/**
 * The daily sign-in state.
 */
class SignIn {
    var currentScore = 0
    var days = 0
    var todaySign = 0
    /**
     * scoreList is null when absent; check it before indexing.
     */
    var scoreList: List<Int>? = null
}
