/*
 * View model for the message screens: it loads paged system and interactive messages, marks
 * messages read, and hands each result to the bound view. getRepository creates three live-data
 * holders and, when a lifecycle owner is present, links them to the view's showSystemMessages,
 * showInteractMessages and onSuccess. It must run before any request, because the success handlers
 * assign those lateinit holders. Every request method follows one pattern. If a network is active,
 * it subscribes on the io scheduler with delivery on the main thread. If not, it reports an error
 * to the view and posts event 99 without subscribing.
 */
package com.pritalia.fly.mvvm.viewmode

import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.MessageListView
import app.api.contract.MessageRepository
import app.api.contract.MessageView
import app.api.remote.MessageObserverBinder
import com.pritalia.fly.mvvm.model.bean.message.InteractMessage
import com.pritalia.fly.mvvm.model.bean.message.MessageList
import com.pritalia.fly.mvvm.model.bean.message.SystemMessage
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * implementation class of message interaction MVVM
 */
class MessageViewModelImpl : BaseViewModel<MessageView, MessageRepository>(), MessageListView {
    /**
     * Each holder is replaced on every getRepository call. Reading one before that first call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var getSystemMessageList: BaseLiveData<Bean<MessageList<SystemMessage>>>
    lateinit var getInteractMessageList: BaseLiveData<Bean<MessageList<InteractMessage>>>
    lateinit var setRead: BaseLiveData<Bean<Any>>

    /**
     * With a null lifecycleOwner the holders are still created and filled, but no observer
     * forwards their values to the view.
     */
    override fun getRepository(): BindingModel {
        getSystemMessageList = BaseLiveData()
        lifecycleOwner?.let { owner ->
            getSystemMessageList.observe(owner, Observer {
                view?.showSystemMessages(it)
            })
        }

        getInteractMessageList = BaseLiveData()
        lifecycleOwner?.let { owner ->
            getInteractMessageList.observe(owner, Observer {
                view?.showInteractMessages(it)
            })
        }

        setRead = BaseLiveData()
        lifecycleOwner?.let { owner ->
            setRead.observe(owner, Observer {
                // A mark-read success reaches the view through its general onSuccess callback
                // rather than a dedicated one.
                view?.onSuccess(it)
            })
        }
        return MessageObserverBinder()
    }


    /**
     * get list of system messages
     */
    override fun showSystemMessages(page: Int, pageSize: Int) {
        // page and pageSize pass to the repository unchanged, with no range check here, so zero or
        // negative values reach the request as given.
        val context = this.context!!
        val observable = model!!.getSystemMessages(page, pageSize)
        val callback = object : ResultCallback<Bean<MessageList<SystemMessage>>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(result: Bean<MessageList<SystemMessage>>) {
                getSystemMessageList.value = result
            }
        }
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo counts as no network through the false default, so the offline
        // branch also covers missing network info.
        if (activeNetworkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // No network: report the failure and post event 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    /**
     * get list of interactive messages
     */
    override fun showInteractMessages(page: Int, pageSize: Int) {
        // Same flow as showSystemMessages, except that a success lands in getInteractMessageList
        // and reaches the view's showInteractMessages.
        val context = this.context!!
        val observable = model!!.getInteractMessages(page, pageSize)
        val callback = object : ResultCallback<Bean<MessageList<InteractMessage>>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(result: Bean<MessageList<InteractMessage>>) {
                getInteractMessageList.value = result
            }
        }
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // No network: report the failure and post event 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    /**
     * mark as read
     */
    override fun markRead(id: String?) {
        // id may be null and is forwarded to markRead as is. The non-null assertions on context
        // and model throw before the connectivity check if either is unset.
        val context = this.context!!
        val observable = model!!.markRead(id)
        val callback = object : ResultCallback<Bean<Any>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(result: Bean<Any>) {
                setRead.value = result
            }
        }
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo?.isAvailable ?: false) {
            // Subscribing with an observer returns nothing, so the view model holds no handle to
            // this request once it starts.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // No network: report the failure and post event 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

}
