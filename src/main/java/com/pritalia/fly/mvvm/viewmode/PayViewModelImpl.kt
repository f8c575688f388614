/*
 * Loads payment data through PayService (price items, a single item, a VIP list, a pay status URL,
 * a new order id and a pay result) and hands each result to the view through LiveData. Each
 * handler follows the same path: it builds a ResultCallback, checks for an active network, then
 * subscribes on the io scheduler and receives on the main thread. If there is no network, it
 * reports an error and posts an EventMessage with code 99 on EventBus. getRepository registers the
 * LiveData observers that forward values to the view. onQuery also chains a submitPay call when
 * the result shows a paid order.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.FilterView
import app.api.contract.PayService
import app.api.contract.PayView
import app.api.observer.PayOrderObserver
import app.api.remote.PayBinding
import app.ad.loader.ViewModelExtKt.observeLiveData
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.pritalia.fly.mvvm.model.bean.PayItem
import com.pritalia.fly.mvvm.model.bean.PayResult
import com.pritalia.fly.mvvm.model.bean.VipListBean
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each handler below writes only to its own LiveData field, and the matching observer in
 * getRepository turns that write into a view call.
 */
class PayViewModelImpl:BaseViewModel<PayView, PayService>(), FilterView{
    @JvmField var payItems: BaseLiveData<Bean<List<PayItem>>> = BaseLiveData<Bean<List<PayItem>>>()
    @JvmField var vipList: BaseLiveData<Bean<VipListBean>> = BaseLiveData<Bean<VipListBean>>()
    @JvmField var payItem: BaseLiveData<Bean<PayItem>> = BaseLiveData<Bean<PayItem>>()
    /**
     * payUrl and orderId both hold a Bean<String>, so they are told apart by the ChangeObserver
     * flag rather than by type.
     */
    @JvmField var payUrl: BaseLiveData<Bean<String>> = BaseLiveData<Bean<String>>()
    @JvmField var orderId: BaseLiveData<Bean<String>> = BaseLiveData<Bean<String>>()
    @JvmField var payResult: BaseLiveData<Bean<PayResult>> = BaseLiveData<Bean<PayResult>>()
    /**
     * Registers one observer per LiveData before returning PayBinding, with this view model as
     * owner. Every observer calls through view?, so a value that arrives while no view is attached
     * is dropped without error.
     */
    override fun getRepository(): BindingModel {
        // Flag 0 sends orderId changes to onOrderId.
        observeLiveData(this, orderId, ChangeObserver<Any>(0, this))
        observeLiveData(this, payItems, Observer<Any> { bean: Any? -> view?.onPayItems(bean as Bean<List<PayItem>>) })
        observeLiveData(this, vipList, Observer<Any> { bean: Any? -> view?.onVipList(bean as Bean<VipListBean>) })
        observeLiveData(this, payItem, Observer<Any> { bean: Any? -> view?.onPayItem(bean as Bean<PayItem>) })
        // Flag 1 sends payUrl changes to onPayUrl.
        observeLiveData(this, payUrl, ChangeObserver<Any>(1, this))
        observeLiveData(this, payResult, Observer<Any> { bean: Any? -> view?.onPayResult(bean as Bean<PayResult>) })
        return PayBinding()
    }

    /**
     * Requests the pay status for str. A success lands in payUrl and reaches the view via
     * ChangeObserver flag 1; a failure goes straight to view?.onError.
     */
    override fun onFilter(str: String) {
        val callback: ResultCallback<Bean<String>> = object : ResultCallback<Bean<String>>(){
            override fun onSuccess(bean: Bean<String>) {
                payUrl.value=bean
            }

            override fun onError(throwable: Throwable) {
                view?.onError(throwable)
            }
        }
        // The !! throws NullPointerException here, before any request or error report, if no
        // context is set yet.
        val context = context!!
        @Suppress("UNCHECKED_CAST")
        val observable = (model as PayService).fetchPayStatus(str)
        val manager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        // A null activeNetworkInfo makes the comparison below false, so having no network at all
        // takes the offline branch.
        val info = manager.activeNetworkInfo
        if (info?.isAvailable == true)
            // Results are delivered on the main thread, so the callback can assign LiveData.value
            // directly.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        else {
            // Offline, the error is reported synchronously as a bare Throwable with no message.
            // Code 99 is then broadcast for whoever listens on EventBus.
            callback.onError(Throwable())
            val message = EventMessage<Any>(99, null)
            EventBus.getDefault().post(message)
        }
    }

    /**
     * position is passed unchanged to fetchPayItems. The list goes to payItems and then to
     * onPayItems.
     */
    override fun onPageSelected(position: Int) {
        val callback: ResultCallback<Bean<List<PayItem>>> = object : ResultCallback<Bean<List<PayItem>>>(){
            override fun onSuccess(bean: Bean<List<PayItem>>) {
                payItems.value=bean
            }

            override fun onError(throwable: Throwable) {
                view?.onError(throwable)
            }
        }
        val context = context!!
        @Suppress("UNCHECKED_CAST")
        val observable = (model as PayService).fetchPayItems(position)
        val manager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val info = manager.activeNetworkInfo
        if (info?.isAvailable == true)
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        else {
            callback.onError(Throwable())
            val message = EventMessage<Any>(99, null)
            EventBus.getDefault().post(message)
        }
    }

    /**
     * Fetches a single item with no arguments. It is published through payItem to onPayItem.
     */
    override fun onRetry() {
        val callback: ResultCallback<Bean<PayItem>> = object : ResultCallback<Bean<PayItem>>(){
            override fun onSuccess(bean: Bean<PayItem>) {
                payItem.value=bean
            }

            override fun onError(throwable: Throwable) {
                view?.onError(throwable)
            }
        }
        val context = context!!
        @Suppress("UNCHECKED_CAST")
        val observable = (model as PayService).fetchPayItem()
        val manager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val info = manager.activeNetworkInfo
        if (info?.isAvailable == true)
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        else {
            callback.onError(Throwable())
            val message = EventMessage<Any>(99, null)
            EventBus.getDefault().post(message)
        }
    }

    /**
     * Fetches the VIP list into vipList, which forwards it to onVipList.
     */
    override fun onClose() {
        val callback: ResultCallback<Bean<VipListBean>> = object : ResultCallback<Bean<VipListBean>>(){
            override fun onSuccess(bean: Bean<VipListBean>) {
                vipList.value=bean
            }

            override fun onError(throwable: Throwable) {
                view?.onError(throwable)
            }
        }
        val context = context!!
        @Suppress("UNCHECKED_CAST")
        val observable = (model as PayService).fetchVipList()
        val manager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val info = manager.activeNetworkInfo
        if (info?.isAvailable == true)
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        else {
            callback.onError(Throwable())
            val message = EventMessage<Any>(99, null)
            EventBus.getDefault().post(message)
        }
    }

    /**
     * orderid is used only for the follow-up submit, not for fetchPayResult itself.
     */
    override fun onQuery(orderid: String?) {
        val callback: ResultCallback<Bean<PayResult>> = object : ResultCallback<Bean<PayResult>>() {
            override fun onSuccess(bean: Bean<PayResult>) {
                // A result with null data skips the submit step but is still published below.
                bean.data?.let {
                    // A paid order with a known id is reported back to the server
                    if (it.orderStatus == 1 && !orderid.isNullOrEmpty()) {
                        // The submit response goes to a PayOrderObserver, not to any LiveData
                        // here, so its outcome never reaches this view.
                        val context = context!!
                        @Suppress("UNCHECKED_CAST")
                        val observable = (model as PayService).submitPay(orderid)
                        val observer = PayOrderObserver()
                        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val info = manager.activeNetworkInfo
                        if (info?.isAvailable == true)
                            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(observer))
                        else {
                            // If the network is lost between the query and the submit, the
                            // PayOrderObserver gets the error, and code 99 is posted even though
                            // the query itself succeeded.
                            observer.onError(Throwable())
                            val message = EventMessage<Any>(99, null)
                            EventBus.getDefault().post(message)
                        }
                    }
                }
                // This runs right after the submit is started, not after it finishes. For example,
                // with orderStatus 1 and orderid "A1", submitPay("A1") is subscribed and the view
                // receives the pay result immediately, whatever the submit later returns.
                payResult.value = bean
            }

            override fun onError(throwable: Throwable) {
                view?.onError(throwable)
            }
        }
        val context = context!!
        @Suppress("UNCHECKED_CAST")
        val observable = (model as PayService).fetchPayResult()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        if (info?.isAvailable == true)
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        else {
            callback.onError(Throwable())
            val message = EventMessage<Any>(99, null)
            EventBus.getDefault().post(message)
        }
    }

    /**
     * Creates an order from name, count and id. The returned Bean<String> goes to orderId and
     * then, via ChangeObserver flag 0, to onOrderId.
     */
    override fun onSubmit(commodityName: String?, userNumber: Int, commodityId: String) {
        val callback: ResultCallback<Bean<String>> = object : ResultCallback<Bean<String>>(){
            override fun onSuccess(bean: Bean<String>) {
                orderId.value=bean
            }

            override fun onError(throwable: Throwable) {
                view?.onError(throwable)
            }
        }
        val context = context!!
        @Suppress("UNCHECKED_CAST")
        val observable = (model as PayService).createOrder(commodityName, userNumber, commodityId)
        val manager = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val info = manager.activeNetworkInfo
        if (info?.isAvailable == true)
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        else {
            callback.onError(Throwable())
            val message = EventMessage<Any>(99, null)
            EventBus.getDefault().post(message)
        }
    }

    /**
     * owner is cast to PayViewModelImpl on every change, so any other owner type fails with
     * ClassCastException when the first value arrives. The type parameter T is not used by the
     * routing.
     */
    class ChangeObserver<T>(@JvmField val flag: Int, @JvmField val owner: Any):Observer<Any> {
        override fun onChanged(t: Any) {
            when (flag) {
                0->{
                    (owner as PayViewModelImpl).view?.onOrderId(t as Bean<String>)
                }
                1->{
                    (owner as PayViewModelImpl).view?.onPayUrl(t as Bean<String>)
                }
                else->{
                    // Only flags 0 and 1 are created in this class. Any other flag throws on the
                    // first value delivered, not at construction.
                    throw NullPointerException()
                }
            }
        }
    }
}
