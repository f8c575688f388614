/*
 * Backs a voucher screen: a count change loads an inquiry and an index selection loads a voucher
 * detail, both through the model. getRepository builds a MyApiImpl and, if a lifecycleOwner is
 * set, attaches InquireObserver and DetailObserver to the two live data fields. Results assigned
 * to those fields reach the observers. Each request checks the active network first. When
 * connected, it runs on the io scheduler and delivers on the main thread. When offline, it reports
 * an error to the view and posts an EventBus message.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.api.contract.CountView
import app.api.contract.VoucherCallback
import app.api.contract.VoucherService
import app.api.remote.MyApiImpl
import app.api.observer.DetailObserver
import app.api.observer.InquireObserver
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.InquireVoucher
import com.pritalia.fly.mvvm.model.bean.VoucherDetail
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class VoucherReceiveViewModel : BaseViewModel<VoucherCallback, VoucherService>(), CountView {

    val inquireLiveData = BaseLiveData<Bean<InquireVoucher>>()
    val detailLiveData = BaseLiveData<Bean<VoucherDetail>>()

    override fun getRepository(): BindingModel {
        val bindingModel = MyApiImpl()
        val inquireObserver = InquireObserver(this)
        // Observers are attached only if lifecycleOwner is already non-null when getRepository
        // runs.
        lifecycleOwner?.let { inquireLiveData.observe(it, inquireObserver) }
        val detailObserver = DetailObserver(this)
        lifecycleOwner?.let { detailLiveData.observe(it, detailObserver) }
        return bindingModel
    }

    override fun onCountChanged(count: Int?) {
        // context and model must both be set before this is called, or the !! throws.
        val context = context!!
        val observable = model!!.fetchInquireVoucher(count)
        val callback = object : ResultCallback<Bean<InquireVoucher>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
                // A failed inquiry also shows the empty state, which the detail request does not
                // do.
                view?.onEmpty()
            }

            override fun onSuccess(result: Bean<InquireVoucher>) {
                inquireLiveData.value = result
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        //如果是已连接的，就获取数据
        if (networkInfo != null && networkInfo.isAvailable) {
            // subscribeOn puts the request on Schedulers.io. observeOn runs the callback, and so
            // the live data assignment, on the main thread.
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(CallbackObserver(callback))
        } else {
            // With no network, onError is called directly with a bare Throwable, so the view takes
            // the same path as for a failed request.
            callback.onError(Throwable())
            // 发送无网络事件
            val eventMessage = EventMessage<Any>(99, null)
            EventBus.getDefault().post(eventMessage)
        }
    }

    override fun onSelectIndex(index: Int) {
        val context = context!!
        val observable = model!!.fetchVoucherDetail(index)
        val callback = object : ResultCallback<Bean<VoucherDetail>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(result: Bean<VoucherDetail>) {
                detailLiveData.value = result
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        //如果是已连接的，就获取数据
        if (networkInfo != null && networkInfo.isAvailable) {
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(CallbackObserver(callback))
        } else {
            // Same offline path as onCountChanged, but without onEmpty.
            callback.onError(Throwable())

            // 发送无网络事件
            val eventMessage = EventMessage<Any>(99, null)
            EventBus.getDefault().post(eventMessage)
        }
    }
}
