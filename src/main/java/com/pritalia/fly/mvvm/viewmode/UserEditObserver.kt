/*
 * Forwards a LiveData value, cast to Bean<Any>, to one of two view callbacks chosen by kind, and
 * does nothing when the view model has no view.
 */
package com.pritalia.fly.mvvm.viewmode

import androidx.lifecycle.Observer
import com.melvitix.tools.bean.Bean

class UserEditObserver<RespData> (val kind: Int, val viewModel: UserEditViewModelImpl): Observer<RespData> {
    override fun onChanged(value: RespData) {
        // Kind 0 calls onSaveSuccess and kind 1 calls onActionSuccess. Any other kind throws
        // NullPointerException on the first delivered value.
        when (kind) {
            0->{
                val payment = value as Bean<Any>
                if (null != viewModel.view) {
                    viewModel.view!!.onSaveSuccess(payment)
                }
            }
            1->{
                val payment = value as Bean<Any>
                if (null != viewModel.view) {
                    viewModel.view!!.onActionSuccess(payment)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
