/*
 * Runs three account actions, each calling one repository method and, on success, writing the
 * result into its own live data, whose observer hands it to the view. getRepository creates and
 * observes all three live data before returning the repository. The live data are lateinit and set
 * only there, so a result that arrives before it has run throws. onLogin feeds bindThird from
 * bindEmail, onLogout feeds getSafeInfo from fetchSafeInfo, and onSendCode feeds unbindThird from
 * unbindAccount. Each action checks for a network first; without one, it reports an error to the
 * view and posts event 99.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.Observer
import app.api.contract.LoginView
import app.api.contract.SafeView
import app.api.contract.UserService
import app.api.remote.UserApiImpl
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.pritalia.fly.mvvm.model.bean.SafeInfo
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class UserSafeViewModelImpl : BaseViewModel<SafeView, UserService>(),
    LoginView {

    /**
     * Set from onLogin's bindEmail result; its type 0 observer forwards each value to
     * view.onSaved.
     */
    lateinit var bindThird: BaseLiveData<Bean<Any>>

    /**
     * Set from onSendCode's unbindAccount result; its type 1 observer forwards each value to
     * view.onSuccess.
     */
    lateinit var unbindThird: BaseLiveData<Bean<Any>>

    /**
     * Set from onLogout's fetchSafeInfo result; its observer passes each value to
     * view.showSafeInfo.
     */
    lateinit var getSafeInfo: BaseLiveData<Bean<SafeInfo>>

    override fun getRepository(): BindingModel {
        getSafeInfo = BaseLiveData()
        // lifecycleOwner!! throws if no owner has been set when the repository is requested.
        getSafeInfo.observe(lifecycleOwner!!, Observer {
            view?.showSafeInfo(it)
        })
        bindThird = BaseLiveData()
        // Passing this lets the observer cast its owner back to this class to reach view.
        bindThird.observe(lifecycleOwner!!, UserSafeObserver<Bean<Any>>(0, this))
        unbindThird = BaseLiveData()
        unbindThird.observe(lifecycleOwner!!, UserSafeObserver<Bean<Any>>(1, this))
        return UserApiImpl()
    }

    override fun onLogin(mobile: String?, code: String?) {
        val context = this.context!!
        // model!! throws if no repository has been set.
        val observable: Observable<Bean<Any>> = model!!.bindEmail(mobile, code)
        val callback = object : ResultCallback<Bean<Any>>() {

            override fun onError(e: Throwable) {
                // view!! throws if the view is null when the error arrives.
                view!!.onError(e)

            }

            override fun onSuccess(t: Bean<Any>) {
                // Assigning value must happen on the main thread, which observeOn(mainThread)
                // below provides.
                bindThird.value = t
            }
        }
        // Subscribe only with a network; otherwise fail at once and broadcast event 99
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo counts as no network through the elvis false.
        if (activeNetworkInfo?.isAvailable ?: false) {
            // subscribeOn(io) runs the request off the main thread, and observeOn(mainThread)
            // delivers the result where the live data and view are touched.
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            // The error has no message; event 99 lets EventBus subscribers elsewhere react to the
            // missing network.
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    /**
     * Fetches the safe info and publishes it through getSafeInfo, with the same network check and
     * error path as onLogin.
     */
    override fun onLogout() {
        val context = this.context!!
        val observable: Observable<Bean<SafeInfo>> = model!!.fetchSafeInfo()
        val callback = object : ResultCallback<Bean<SafeInfo>>() {

            override fun onError(e: Throwable) {
                view!!.onError(e)

            }

            override fun onSuccess(t: Bean<SafeInfo>) {
                getSafeInfo.value = t
            }
        }
        // Subscribe only with a network; otherwise fail at once and broadcast event 99
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }

    }

    /**
     * Calls unbindAccount with type; a success reaches view.onSuccess through unbindThird.
     */
    override fun onSendCode(type: String) {
        val context = this.context!!
        val observable: Observable<Bean<Any>> = model!!.unbindAccount(type)
        val callback = object : ResultCallback<Bean<Any>>() {

            override fun onError(e: Throwable) {
                view!!.onError(e)

            }

            override fun onSuccess(t: Bean<Any>) {
                unbindThird.value = t
            }
        }
        // Subscribe only with a network; otherwise fail at once and broadcast event 99
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }

    }
}
