/*
 * Singleton supplier that returns a new empty ArrayList on each call, typed as Any.
 */
package com.pritalia.fly.mvvm.view.activity

internal object EmptyListSupplier : () -> Any {

    override fun invoke(): Any = arrayListOf<Any>()
}
