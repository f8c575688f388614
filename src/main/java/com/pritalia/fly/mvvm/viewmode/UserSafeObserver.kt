/*
 * Sends a result bean to the owning UserSafeViewModelImpl's view: type 0 calls onSaved, type 1
 * calls onSuccess, and any other type throws.
 */
package com.pritalia.fly.mvvm.viewmode

import androidx.lifecycle.Observer
import com.melvitix.tools.bean.Bean

class UserSafeObserver<T>(val type: Int, val owner: Any) : Observer<Bean<Any>> {
    override fun onChanged(it: Bean<Any>) {
        when (type) {
            0 -> (owner as UserSafeViewModelImpl).view?.onSaved(it)
            1 -> (owner as UserSafeViewModelImpl).view?.onSuccess(it)
            else -> throw NullPointerException()
        }
    }
}
