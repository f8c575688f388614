/*
 * Sends the given password through model.sendCode and reports the result to a LoadCallback2.
 * getRepository creates setPassword, observes it with the lifecycle owner when one exists so each
 * Bean reaches view.onLoaded, and returns a UserApiImpl. showStatus subscribes to the request on
 * the io scheduler when ConnectivityManager reports an available network. Otherwise it calls
 * onError with a bare Throwable and posts EventMessage code 99 on the default EventBus.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.LoadCallback2
import app.api.contract.StatusView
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

class UserSafeSetPasswordViewModelImpl :
    BaseViewModel<LoadCallback2, UserService>(), StatusView {
    lateinit var setPassword: BaseLiveData<Bean<Any>>
    override fun getRepository(): BindingModel {
        setPassword = BaseLiveData()
        val observer = Observer<Bean<Any>> { t ->
            view?.onLoaded(t)
        }
        // If lifecycleOwner is null here, later setValue calls still store the Bean but no view
        // callback runs.
        lifecycleOwner?.let { setPassword.observe(it, observer) }
        return UserApiImpl()
    }

    override fun showStatus(password: String) {
        val context = context!!
        val observable = model!!.sendCode(password)
        val resultCallback: ResultCallback<Bean<Any>> =
            object : ResultCallback<Bean<Any>>() {
                // Called with the Bean from a successful request; setValue then drives
                // view.onLoaded through the observer.
                override fun onSuccess(t: Bean<Any>) {
                    setPassword.setValue(t)
                }

                override fun onError(e: Throwable) {
                    // The offline branch also lands here, passing a Throwable that has no message
                    // or cause.
                    view?.onError(e)
                }
            }
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(resultCallback))
        } else {
            // No usable network: fail the request and post event 99
            resultCallback.onError(Throwable())
            EventBus.getDefault().post(EventMessage(99, null))
        }
    }
}
