package com.pritalia.fly.mvvm.viewmode

import androidx.lifecycle.Observer
import com.melvitix.tools.bean.Bean

/**
 * obj must be a CommentListViewModelImpl, or the cast in onChanged throws ClassCastException.
 */
class CommentListChangeObserver<T>(val action:Int, val obj: Any) :  Observer<T> {
    private val WHAT_NUMBER_TO = 0
    private val WHAT_DATE_TO = 1

    override fun onChanged(data: T) {
        // Unchecked cast: any T that is not a Bean fails here.
        val bean = data as Bean<Any>
        when (action) {
            WHAT_NUMBER_TO -> (obj as CommentListViewModelImpl).view?.onLikeResult(bean)
            WHAT_DATE_TO -> (obj as CommentListViewModelImpl).view?.onSubmitResult(bean)
            else -> throw NullPointerException()
        }
    }
}
