package com.pritalia.fly.mvvm.model.bean

/**
 * The daily sign-in state.
 */
class SignIn {
    var currentScore = 0
}
