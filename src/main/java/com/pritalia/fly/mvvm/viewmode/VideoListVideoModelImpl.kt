package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.RangeCallback
import app.api.contract.StringResultView
import app.api.contract.VoucherPageService
import app.api.remote.VideoApiImpl
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads one page of the video list (a scrambled String); a failed load reaches the view as
 * onCancel.
 */
class VideoListVideoModelImpl : BaseViewModel<StringResultView, VoucherPageService>(), RangeCallback {

    lateinit var videoList: BaseLiveData<Bean<String>>

    override fun getRepository(): BindingModel {
        videoList = BaseLiveData()
        lifecycleOwner?.let { owner ->
            videoList.observe(owner, Observer<Bean<String>> {
                view?.onResult(it)
            })
        }
        return VideoApiImpl()
    }

    override fun onRangeSelected(page: Int, limit: Int) {
        val context = getContext()!!
        val observable = model!!.fetchVouchers(page, limit)
        val callback = object : ResultCallback<Bean<String>>() {
            override fun onSuccess(t: Bean<String>) {
                videoList.setValue(t)
            }

            override fun onError(e: Throwable) {
                view?.onCancel()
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
