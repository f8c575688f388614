/*
 * Loads the popup switch and the popup content from a remote service and hands each result to the
 * bound view. getRepository creates the two holders, subscribes the view to them through the
 * lifecycle owner and returns a PopupApiImpl. onSwitchEmpty and onContentEmpty then fetch on the
 * IO thread, deliver on the main thread and push each success into its holder, whose observer
 * calls onPopSwitch or onPopContent. Failures and a missing network both reach view.onError, and
 * the offline path also posts an EventBus message.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.PopEmptyView
import app.api.contract.PopView
import app.api.contract.PopupService
import app.api.remote.PopupApiImpl
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.PopContentBean
import com.pritalia.fly.mvvm.model.bean.PopSwitchBean
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PopControllerViewModelImpl : BaseViewModel<PopView, PopupService>(), PopEmptyView {

    /**
     * Both fields are assigned only in getRepository, so reading either of them before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var popSwitch: BaseLiveData<Bean<PopSwitchBean>>
    lateinit var popContentBean: BaseLiveData<Bean<PopContentBean>>

    override fun getRepository(): BindingModel {
        popSwitch = BaseLiveData()
        // With no lifecycle owner, no observer is attached, so later setValue calls update the
        // holder without reaching the view.
        lifecycleOwner?.let { owner ->
            popSwitch.observe(owner, Observer<Bean<PopSwitchBean>> {
                view?.onPopSwitch(it)
            })
        }

        popContentBean = BaseLiveData()
        lifecycleOwner?.let { owner ->
            popContentBean.observe(owner, Observer<Bean<PopContentBean>> {
                view?.onPopContent(it)
            })
        }
        return PopupApiImpl()
    }

    override fun onContentEmpty() {
        // getContext and model must both be non-null here, or the !! throws a NullPointerException
        // before any request is built.
        val context = getContext()!!
        val observable = model!!.fetchPopContent()
        val callback = object : ResultCallback<Bean<PopContentBean>>() {
            override fun onSuccess(data: Bean<PopContentBean>) {
                popContentBean.setValue(data)
            }

            override fun onError(t: Throwable) {
                view?.onError(t)
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo makes the safe call yield null, which is not true, so having no
        // active network at all also takes the offline branch.
        if (connectivityManager.activeNetworkInfo?.isAvailable == true) {
            observable
                .subscribeOn(Schedulers.io()) //在IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())  //在主线程显示结果
                .subscribe(CallbackObserver(callback))
        } else {
            // 网络不可用
            callback.onError(Throwable())
            // The error callback has already run synchronously with a message-less Throwable
            // before this message, with code 99 and no payload, is posted.
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    override fun onSwitchEmpty() {
        val context = getContext()!!
        val observable = model!!.fetchPopSwitch()
        val callback = object : ResultCallback<Bean<PopSwitchBean>>() {
            override fun onSuccess(data: Bean<PopSwitchBean>) {
                popSwitch.setValue(data)
            }

            override fun onError(t: Throwable) {
                view?.onError(t)
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isAvailable == true) {
            observable
                .subscribeOn(Schedulers.io()) //在IO线程加载数据
                .observeOn(AndroidSchedulers.mainThread())  //在主线程显示结果
                .subscribe(CallbackObserver(callback))
        } else {
            // 网络不可用
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }
}
