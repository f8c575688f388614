/*
 * Loads binding info and submits a change-binding request through the user API, handing each
 * result to the view through two live data holders. getRepository creates both holders, attaches
 * observers that forward values to the view, and returns a UserApiImpl. It has to run before
 * refresh or clear, since both write to the lateinit holders. Each request first checks the active
 * network: when online, the call runs on an IO thread and reports back on the main thread; when
 * offline, the view gets an error and an event with code 99 is posted on the default EventBus.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.Observer

import app.api.contract.BindingView
import app.api.contract.UserService
import app.api.contract.ViewActions
import app.api.remote.UserApiImpl

import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage

import com.pritalia.fly.mvvm.model.bean.BindingInfo
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

class ChangeMobileInfoViewModelImpl : BaseViewModel<BindingView, UserService>(), ViewActions {
    /**
     * Set by clear with fetched binding info; its observer passes each value to view?.showBinding.
     */
    lateinit var changeBindInfo: BaseLiveData<Bean<BindingInfo>>
    lateinit var changeBindResult: BaseLiveData<Bean<Any>>

    override fun getRepository(): BindingModel {
        changeBindInfo = BaseLiveData()
        changeBindResult = BaseLiveData()
        // Observers are attached only when a lifecycle owner exists; without one, values are
        // stored but never reach the view.
        lifecycleOwner?.let { owner ->
            changeBindInfo.observe(owner, Observer {
                view?.showBinding(it)
            })
        }

        lifecycleOwner?.let { owner ->
            changeBindResult.observe(owner, Observer {
                view?.onSuccess(it)
            })
        }
        return UserApiImpl()
    }

    /**
     * 请求更换绑定，结果写入 changeBindResult
     */
    override fun refresh() {
        // Both !! calls throw NullPointerException before any request starts if the context or
        // model is missing.
        val context = getContext()!!
        val observable = model!!.changeBinding()

        // Success goes to changeBindResult, whose observer calls view.onSuccess; errors go
        // straight to view.onError.
        val callback = object : ResultCallback<Bean<Any>>() {
            override fun onSuccess(t: Bean<Any>) {
                changeBindResult.value = t
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // This is null when no network is active, so a null value and an unavailable network both
        // take the offline branch.
        val networkInfo = connectivityManager.activeNetworkInfo

        if (networkInfo != null && networkInfo.isAvailable) {
            // subscribeOn moves the request to the IO scheduler, and observeOn delivers the
            // callbacks on the main thread.
            observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // Offline, the view receives a bare Throwable, then an event with code 99 and no
            // payload is posted.
            callback.onError(Throwable())
            val eventMessage = EventMessage<Any>(99, null)
            EventBus.getDefault().post(eventMessage)
        }

    }

    /**
     * 获取绑定信息，结果写入 changeBindInfo
     */
    override fun clear() {
        val context = getContext()!!
        val observable = model!!.fetchBindingInfo()
        // Same flow as refresh, but the success value is written to changeBindInfo and shown
        // through showBinding.
        val callback = object : ResultCallback<Bean<BindingInfo>>() {
            override fun onSuccess(t: Bean<BindingInfo>) {
                changeBindInfo.value = t
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkInfo = connectivityManager.activeNetworkInfo

        if (networkInfo != null && networkInfo.isAvailable) {
            observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            callback.onError(Throwable())
            val eventMessage = EventMessage<Any>(99, null)
            EventBus.getDefault().post(eventMessage)
        }
    }


}
