/*
 * Sends a content and email pair to the TaskService model through postTaskResult and reports the
 * outcome to the ActionResultView2 view. getRepository has to run before onPairResult, because it
 * creates the feedback LiveData and attaches the observer. A successful response then flows from
 * the callback into feedback, and from there the observer passes it to view.onSuccess. Errors do
 * not go through the LiveData: they go straight to view.onError, which is silently skipped if no
 * view is set.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.ActionResultView2
import app.api.contract.PairCallback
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

class MyFeedbackViewModelImpl : BaseViewModel<ActionResultView2, TaskService>(), PairCallback {
    lateinit var feedback: BaseLiveData<Bean<Any?>>
    override fun onPairResult(content: String, email: String) {
        // The !! on context and model throws at once if either is null, before any request is
        // built or the network is checked.
        val currentContext = context!!
        val observable = model!!.postTaskResult(content, email)
        val callback = object : ResultCallback<Bean<Any?>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(t: Bean<Any?>) {
                // This write needs the lateinit field already set by getRepository, or it throws
                // UninitializedPropertyAccessException.
                feedback.value = t
            }
        }
        val connectivityManager = currentContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // activeNetworkInfo is null when there is no active network, so the request is only
        // subscribed when a network exists and reports itself available.
        if (networkInfo != null && networkInfo.isAvailable) {
            // subscribeOn puts the request on the io scheduler, and observeOn delivers the
            // callback on the main thread, where feedback is assigned.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            // No network: fail the request and broadcast event code 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    override fun getRepository(): BindingModel {
        feedback = BaseLiveData<Bean<Any?>>()
        // lifecycleOwner!! throws if no owner is set, so this must only be called once the owner
        // is attached.
        feedback.observe(lifecycleOwner!!, object : Observer<Bean<Any?>> {
            override fun onChanged(featureBean: Bean<Any?>) {
                view?.onSuccess(featureBean)
            }
        })
        return EmptyBinding()
    }
}
