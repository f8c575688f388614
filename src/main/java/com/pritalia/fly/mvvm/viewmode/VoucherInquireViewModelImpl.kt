package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.IndexView
import app.api.contract.VoucherService
import app.api.contract.VoucherView
import app.api.remote.MyApiImpl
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
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asks for the user's voucher (onFinished) and for the detail of one voucher (onIndexChanged).
 */
class VoucherInquireViewModelImpl : BaseViewModel<VoucherView, VoucherService>(), IndexView {

    lateinit var inquireVoucher: BaseLiveData<Bean<InquireVoucher>>
    lateinit var voucherDetail: BaseLiveData<Bean<VoucherDetail>>

    override fun getRepository(): BindingModel {
        inquireVoucher = BaseLiveData()
        voucherDetail = BaseLiveData()
        lifecycleOwner?.let { owner ->
            inquireVoucher.observe(owner, Observer<Bean<InquireVoucher>> {
                view?.onInquireVoucher2(it)
            })
            voucherDetail.observe(owner, Observer<Bean<VoucherDetail>> {
                view?.onVoucherDetail(it)
            })
        }
        return MyApiImpl()
    }

    override fun onFinished() {
        request(model!!.fetchInquireVoucherAll(), inquireVoucher)
    }

    override fun onIndexChanged(index: Int) {
        request(model!!.fetchVoucherDetail(index), voucherDetail)
    }

    private fun <T> request(observable: Observable<Bean<T>>, liveData: BaseLiveData<Bean<T>>) {
        val context = getContext()!!
        val callback = object : ResultCallback<Bean<T>>() {
            override fun onSuccess(t: Bean<T>) {
                liveData.setValue(t)
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetworkInfo?.isAvailable == true) {
            observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackObserver(callback))
        } else {
            // No network: fail the request and post event 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }
}
