/*
 * Submits a nickname, sex and sign through onReport and delivers the result to the view via
 * LiveData. getRepository must run first: it creates both lateinit LiveData, attaches
 * UserEditObserver with kind 0 to saveResult and kind 1 to editUserInfo when a lifecycle owner
 * exists, and returns a UserApiImpl. onReport checks connectivity and calls submitFeedback on the
 * IO scheduler. On success it sets editUserInfo on the main thread, which reaches the view's
 * onActionSuccess.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import app.api.contract.ActionResultView
import app.api.contract.ReportCallback
import app.api.contract.UserService
import app.api.remote.UserApiImpl
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import org.greenrobot.eventbus.EventBus

class UserEditViewModelImpl: BaseViewModel<ActionResultView, UserService>(), ReportCallback {

    /**
     * Reading either property before getRepository assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var saveResult: BaseLiveData<Bean<Any>>
    lateinit var editUserInfo: BaseLiveData<Bean<Any>>

    override fun getRepository(): BindingModel {
            saveResult = BaseLiveData()
            // Kind 0 makes the observer call onSaveSuccess.
            var observer = UserEditObserver<Bean<Any>>(0, this)
            if (null != lifecycleOwner) {
                saveResult.observe(lifecycleOwner!!, observer)
            }

            editUserInfo = BaseLiveData()
            // The same variable is reused here; kind 1 routes to onActionSuccess.
            observer = UserEditObserver<Bean<Any>>(1, this)
            if (null != lifecycleOwner) {
                editUserInfo.observe(lifecycleOwner!!, observer)
            }

            return UserApiImpl()
        }

    override fun onReport(nickname: String, sex: Int, sign: String) {
        // context!! and model!! throw NullPointerException if either is unset.
        val context = context!!
        val observable = model!!.submitFeedback(nickname, sex, sign)
        val callback: ResultCallback<Bean<Any>> = object :
            ResultCallback<Bean<Any>>() {
            override fun onError(e: Throwable) {
                if (null != view) {
                    view!!.onError(e)
                }
            }

            override fun onSuccess(payment: Bean<Any>) {
                editUserInfo.value = payment
            }
        }
        // only request when a network is available
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // Without a usable network, onError gets a bare Throwable, code 99 is posted and the
        // submitFeedback observable is never subscribed.
        if (networkInfo == null || !networkInfo.isAvailable) {
            callback.onError(Throwable())
            val msg = EventMessage<Any?>(99, null)
            EventBus.getDefault().post(msg)
            return
        }
        observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CallbackObserver(callback))
    }

}
