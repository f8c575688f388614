/*
 * Pairs an Int icon with a name, and both values are required and non-null.
 */
package com.pritalia.fly.mvvm.model.bean

data class HomeChildButtonBean(
    var icon: Int,
    var name: String
)
