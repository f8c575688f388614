/*
 * Finishes a task by id through TaskService.finishTask and passes the resulting FinishTaskBean to
 * the TaskFinishView view. getRepository must run first: it builds the finishData LiveData and
 * observes it. A success then flows from the callback into finishData, and the observer hands it
 * to view.onTaskFinished. Errors bypass the LiveData and call view.onError directly. Both paths
 * use view!!, so they throw if no view is attached.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.TagSelectView
import app.api.contract.TaskFinishView
import app.api.contract.TaskService
import app.api.remote.EmptyBinding
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.pritalia.fly.mvvm.model.bean.FinishTaskBean
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class MyFinishTaskViewModelImpl : BaseViewModel<TaskFinishView, TaskService>(), TagSelectView {
    lateinit var finishData: BaseLiveData<Bean<FinishTaskBean>>
    override fun onTagSelected(taskId: String) {
        // context and model are forced non-null, so a missing one throws before any request is
        // made.
        val currentContext = context!!
        val observable = model!!.finishTask(taskId)
        val callback = object : ResultCallback<Bean<FinishTaskBean>>() {
            override fun onError(e: Throwable) {
                // Unlike the nullable call in the feedback view model, this throws
                // NullPointerException when the view is gone.
                view!!.onError(e)
            }

            override fun onSuccess(t: Bean<FinishTaskBean>) {
                // finishData must already be initialised by getRepository, or this lateinit access
                // throws.
                finishData.value = t
            }
        }
        val connectivityManager = currentContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        // The request is subscribed only when activeNetworkInfo is non-null and available.
        // Otherwise the else branch reports failure without touching the model's observable.
        if (networkInfo != null && networkInfo.isAvailable) {
            // The call runs on the io scheduler, and the result is observed on the main thread
            // before it reaches callback.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            // No network: fail the request and broadcast event code 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    override fun getRepository(): BindingModel {
        finishData = BaseLiveData()
        // The observer is bound to lifecycleOwner, which must be non-null here or !! throws.
        finishData.observe(lifecycleOwner!!, object : Observer<Bean<FinishTaskBean>> {
            override fun onChanged(featureBean: Bean<FinishTaskBean>) {
                view!!.onTaskFinished(featureBean)
            }
        })
        return EmptyBinding()
    }
}
