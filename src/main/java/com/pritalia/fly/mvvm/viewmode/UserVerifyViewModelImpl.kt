package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.CodeView
import app.api.contract.SimpleResultView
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

/**
 * Sends an SMS verification code; type 2 forgotten password, 3 change mobile, 4 login or change
 * password. A sent code reaches the view through sendCode.
 */
class UserVerifyViewModelImpl : BaseViewModel<SimpleResultView, UserService>(), CodeView {

    lateinit var sendCode: BaseLiveData<Bean<Any>>

    override fun getRepository(): BindingModel {
        sendCode = BaseLiveData()
        lifecycleOwner?.let { owner ->
            sendCode.observe(owner, Observer<Bean<Any>> {
                view?.onSuccess(it)
            })
        }
        return UserApiImpl()
    }

    override fun sendCode(mobile: String, type: Int) {
        val context = getContext()!!
        val observable = model!!.requestVerification(mobile, type, null)
        val callback = object : ResultCallback<Bean<Any>>() {
            override fun onSuccess(t: Bean<Any>) {
                sendCode.setValue(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isAvailable == true) {
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackObserver(callback))
        } else {
            // No network: fail the request and post event 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }
}
