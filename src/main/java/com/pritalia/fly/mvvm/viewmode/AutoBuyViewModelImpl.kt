package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.ResultView3
import app.api.contract.ToastCallback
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
 * Turns chapter auto-buy on ("1") or off ("0"); the answer reaches the view through autoBuy.
 */
class AutoBuyViewModelImpl : BaseViewModel<ResultView3, UserService>(), ToastCallback {

    lateinit var autoBuy: BaseLiveData<Bean<Any>>

    override fun getRepository(): BindingModel {
        autoBuy = BaseLiveData()
        lifecycleOwner?.let { owner ->
            autoBuy.observe(owner, Observer<Bean<Any>> {
                view?.onSuccess(it)
            })
        }
        return UserApiImpl()
    }

    override fun showToast(status: String) {
        val context = getContext()!!
        val observable = model!!.setAutoBuy(status)
        val callback = object : ResultCallback<Bean<Any>>() {
            override fun onSuccess(t: Bean<Any>) {
                autoBuy.setValue(t)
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
