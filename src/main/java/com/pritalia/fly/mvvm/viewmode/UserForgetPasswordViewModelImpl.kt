/*
 * Resets a password from a mobile number, a new password and a verification code, then passes the
 * server reply to the attached view. getRepository creates the forget LiveData, subscribes the
 * view to it when a lifecycle owner exists, and returns UserApiImpl as the model. onSubmitted then
 * sends the request: a successful reply travels through forget to view.onResultSuccess, and
 * failures go straight to view.onError.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.ResultView
import app.api.contract.SubmitCallback
import app.api.contract.UserService
import app.api.remote.UserApiImpl
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class UserForgetPasswordViewModelImpl : BaseViewModel<ResultView, UserService>(), SubmitCallback {
    /**
     * Assigned only in getRepository, so calling onSubmitted before that throws for an
     * uninitialized lateinit property.
     */
    lateinit var forget: BaseLiveData<Bean<Any>>

    override fun getRepository(): BindingModel {
        forget = BaseLiveData()
        // With no lifecycle owner, no observer is attached, and replies written to forget reach no
        // view.
        lifecycleOwner?.let {
            forget.observe(it, object : Observer<Bean<Any>> {
                //forget观察着UserService的接口返回值 数据是否改变
                override fun onChanged(o: Bean<Any>) {
                    view?.onResultSuccess(o)
                }
            })
        }
        return UserApiImpl()
    }
    override fun onSubmitted(mobile: String, password: String, verify: String) {
        // Both the context and the model are forced non-null, so calling this before either is
        // available throws a NullPointerException.
        val context = getContext()!!
        val observable = model!!.resetPassword(mobile, password, verify)
        val callback: ResultCallback<Bean<Any>> = object : ResultCallback<Bean<Any>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(t: Bean<Any>) {
                // Setting value is allowed only on the main thread, which the
                // observeOn(mainThread) below provides.
                forget.value = t
            }
        }
        // 网络可用时发起请求，否则直接回调失败并发送事件
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            // The request runs on the io scheduler and its result is delivered on the main thread;
            // subscribeOn acts on the source whatever its position in the chain.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            // When offline, the view gets an error with no message at once, then an EventMessage
            // with code 99 and no payload is posted to the default EventBus.
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }
}
