/*
 * Connects a SignInView to two sign-in requests from the TaskService model. getRepository creates
 * two live-data holders and attaches observers that pass each new value to the view. onLogout
 * calls fetchSignIn and stores the result in getSignInfo, which reaches view.onSignInStatus.
 * onNameChanged calls fetchSignInStatus and stores the result in signIn, which reaches
 * view.onSignIn. getRepository must run before either request, because both fields are lateinit
 * and reading them earlier throws.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.Observer

import app.api.contract.LogoutView
import app.api.contract.SignInView
import app.api.contract.TaskService
import app.api.remote.EmptyBinding

import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback

import com.pritalia.fly.mvvm.model.bean.SignIn
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean

import org.greenrobot.eventbus.EventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MySignInViewModelImpl : BaseViewModel<SignInView, TaskService>(), LogoutView {
    /**
     * Needs a non-null lifecycleOwner, or the !! throws. It returns an EmptyBinding, so the
     * observers set up here are the only wiring it adds.
     */
    override fun getRepository(): BindingModel {
        getSignInfo = BaseLiveData<Bean<SignIn>>()
        getSignInfo.observe(lifecycleOwner!!, Observer { it ->
            view!!.onSignInStatus(it)
        })
        signIn = BaseLiveData<Bean<SignIn>>()
        signIn.observe(lifecycleOwner!!, Observer { it ->
            view!!.onSignIn(it)
        })
        return EmptyBinding()
    }

    override fun onLogout() {
        val context = this.context!!
        val observable = model!!.fetchSignIn()
        val callback = object : ResultCallback<Bean<SignIn>>() {
            override fun onSuccess(t: Bean<SignIn>) {
                getSignInfo.value = t
            }

            override fun onError(e: Throwable) {
                view!!.onError(e)
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When there is no active network, activeNetworkInfo is null and the elvis turns it into
        // false. The request then takes the offline branch and the model's observable is never
        // subscribed.
        if (connectivityManager.activeNetworkInfo?.isAvailable ?: false) {
            // The fetch runs on the io scheduler and results return on the main thread. So the
            // callback writes the holder and calls the view on the main thread, whatever the order
            // of the two operators.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // No network: report the failure and broadcast event 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any>(99, null))
        }
    }
    override fun onNameChanged(isDouble: String) {
        val context = this.context!!
        val observable = model!!.fetchSignInStatus(isDouble)
        val callback = object : ResultCallback<Bean<SignIn>>() {
            override fun onSuccess(t: Bean<SignIn>) {
                signIn.value = t
            }

            override fun onError(e: Throwable) {
                view!!.onError(e)
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // No network: report the failure and broadcast event 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any>(99, null))
        }
    }
    lateinit var getSignInfo: BaseLiveData<Bean<SignIn>>
    lateinit var signIn: BaseLiveData<Bean<SignIn>>
}
