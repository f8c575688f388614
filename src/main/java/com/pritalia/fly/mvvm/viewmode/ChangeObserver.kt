/*
 * Forwards a LiveData change to the view callback chosen by the index it was built with, casting
 * the value to Bean<Any> unchecked.
 */
package com.pritalia.fly.mvvm.viewmode

import androidx.lifecycle.Observer
import com.melvitix.tools.bean.Bean

class ChangeObserver<T>(private val index: Int, private val viewModel: CommentDetailsViewModelImpl) : Observer<T> {

    override fun onChanged(t: T) {
        // Index 0 goes to onSubmitted, 1 to onDeleted, 2 to onLiked; any other index throws.
        when(index) {
            0 -> {
                viewModel.view?.onSubmitted(t as Bean<Any>)
            }

            1 -> {
                viewModel.view?.onDeleted(t as Bean<Any>)
            }

            2 -> {
                viewModel.view?.onLiked(t as Bean<Any>)
            }

            else -> throw NullPointerException()
        }
    }
}
