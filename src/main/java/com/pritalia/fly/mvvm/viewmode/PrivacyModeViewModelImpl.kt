/*
 * Requests a point balance for a payment type and password and forwards the returned integer to
 * the view's showCount. getRepository creates the privacyMode holder, observes it for the view
 * when a lifecycle owner exists, and returns a UserApiImpl. onPaymentResult runs the request on
 * the IO thread and delivers it on the main thread. It writes each success into privacyMode and
 * sends errors or a missing network to view.onError.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.CountView2
import app.api.contract.PaymentView
import app.api.contract.UserService
import app.api.remote.UserApiImpl
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PrivacyModeViewModelImpl : BaseViewModel<CountView2, UserService>(), PaymentView {

    /**
     * This is initialised only inside getRepository, and onPaymentResult relies on that call
     * having run first.
     */
    lateinit var privacyMode: BaseLiveData<Bean<Int>>

    override fun getRepository(): BindingModel {
        privacyMode = BaseLiveData()
        lifecycleOwner?.let { owner ->
            privacyMode.observe(owner, Observer<Bean<Int>> {
                view?.showCount(it)
            })
        }
        return UserApiImpl()
    }

    override fun onPaymentResult(type: Int, password: String) {
        val context = getContext()!!
        // The type and password are handed unchanged to fetchPointBalance, and only the resulting
        // Bean<Int> reaches the view, through privacyMode.
        val observable = model!!.fetchPointBalance(type, password)
        val callback = object : ResultCallback<Bean<Int>>() {
            override fun onSuccess(data: Bean<Int>) {
                privacyMode.setValue(data)
            }

            override fun onError(t: Throwable) {
                view?.onError(t)
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isAvailable == true) {
            observable
                .subscribeOn(Schedulers.io()) //在IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())  //在主线程显示结果
                .subscribe(CallbackObserver(callback))
        } else {
            // 网络不可用
            callback.onError(Throwable())
            // When offline, the view has already received onError at this point, and code 99 is
            // then broadcast with a null payload.
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

}
