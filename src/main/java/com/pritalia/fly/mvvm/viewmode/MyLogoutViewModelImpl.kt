/*
 * Calls TaskService.claimReward when onDone fires and forwards the result to the SuccessView view.
 * getRepository creates the logout LiveData and, only if a lifecycleOwner exists, registers the
 * observer that calls view.onSuccess2. A successful response is written to logout, and errors go
 * straight to view.onError. Both view calls use ?. and are skipped when no view is set.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.DoneCallback
import app.api.contract.SuccessView
import app.api.contract.TaskService
import app.api.remote.EmptyBinding
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class MyLogoutViewModelImpl : BaseViewModel<SuccessView, TaskService>(), DoneCallback {
    lateinit var logout: BaseLiveData<Bean<Any?>>
    override fun onDone() {
        // context!! and model!! throw immediately if the base class has not supplied them.
        val currentContext = context!!
        val observable = model!!.claimReward()
        val callback = object : ResultCallback<Bean<Any?>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(t: Bean<Any?>) {
                // This requires getRepository to have set the lateinit logout field. If no
                // observer was attached there, the value is stored but never forwarded.
                logout.value = t
            }
        }
        val connectivityManager = currentContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // The request is only sent when an active network exists and is available. A null
        // activeNetworkInfo goes to the failure branch.
        if (networkInfo != null && networkInfo.isAvailable) {
            // The subscription runs on the io scheduler, and results are observed on the main
            // thread.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            // No network: fail the request and broadcast event code 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    override fun getRepository(): BindingModel {
        logout = BaseLiveData<Bean<Any?>>()
        // With a null lifecycleOwner nothing observes logout, so onSuccess2 is never called for
        // successful responses.
        lifecycleOwner?.let {
            logout.observe(it, object : Observer<Bean<Any?>> {
                override fun onChanged(featureBean: Bean<Any?>) {
                    view?.onSuccess2(featureBean)
                }
            })
        }
        return EmptyBinding()
    }
}
