/*
 * Connects a TaskView to two task requests from the TaskService model, driven by PairActionView
 * callbacks. getRepository creates getTaskList and taskCompleted and attaches observers that pass
 * new values to view.onTask and view.onTaskCount. onCompleted loads the task list into
 * getTaskList. onPairSubmitted sends task_id and isDouble to fetchTaskCount and stores the
 * Bean<Int> result in taskCompleted. Both handlers need getRepository to have run first, since
 * they write lateinit fields.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager

import androidx.lifecycle.Observer

import app.api.contract.PairActionView
import app.api.contract.TaskService
import app.api.contract.TaskView
import app.api.remote.EmptyBinding

import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback

import com.pritalia.fly.mvvm.model.bean.Task
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean

import org.greenrobot.eventbus.EventBus

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyTaskViewModelImpl : BaseViewModel<TaskView, TaskService>(), PairActionView {
    override fun getRepository(): BindingModel {
        getTaskList = BaseLiveData<Bean<Task>>()
        getTaskList.observe(lifecycleOwner!!, Observer { it ->
            view!!.onTask(it)
        })
        taskCompleted=BaseLiveData<Bean<Int>>()
        taskCompleted.observe(lifecycleOwner!!, Observer { it ->
            view!!.onTaskCount(it)
        })
        return EmptyBinding()
    }
    /**
     * Fetches the task list through model.fetchTasks. On success the result goes to the callback,
     * then getTaskList, then the observer, then view.onTask. On failure it goes straight to
     * view.onError. A null context or model throws at the !! before anything is requested.
     */
    override fun onCompleted() {
        val context = this.context!!
        val observable = model!!.fetchTasks()
        val callback = object : ResultCallback<Bean<Task>>() {
            override fun onSuccess(t: Bean<Task>) {
                getTaskList.value = t
            }

            override fun onError(e: Throwable) {
                view!!.onError(e)
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // When offline, the handler never subscribes, so no request is made. The view receives a
        // Throwable with no message at once, and then the event is posted to the default bus.
        if (connectivityManager.activeNetworkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // No network: report the failure and broadcast event 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any>(99, null))
        }
    }

    override fun onPairSubmitted(task_id: String, isDouble: String) {
        val context = this.context!!
        val observable = model!!.fetchTaskCount(task_id,isDouble)
        val callback = object : ResultCallback<Bean<Int>>() {
            override fun onSuccess(bean: Bean<Int>) {
                // Replaces the previous count. The observer added in getRepository then passes the
                // new Bean<Int> on to view.onTaskCount.
                taskCompleted.value = bean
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
    lateinit var getTaskList: BaseLiveData<Bean<Task>>
    lateinit var taskCompleted: BaseLiveData<Bean<Int>>
}
