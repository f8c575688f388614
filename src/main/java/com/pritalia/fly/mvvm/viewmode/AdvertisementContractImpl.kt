package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.AdView
import app.api.contract.LoadCallback
import app.api.contract.PopupService
import app.api.remote.PopupApiImpl
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.AD
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Loads the ads of one position; the result reaches the view through ads.
 */
class AdvertisementContractImpl : BaseViewModel<AdView, PopupService>(), LoadCallback {

    lateinit var ads: BaseLiveData<Bean<List<AD>>>

    override fun getRepository(): BindingModel {
        ads = BaseLiveData()
        lifecycleOwner?.let { owner ->
            ads.observe(owner, Observer<Bean<List<AD>>> {
                view?.onAdsLoaded(it)
            })
        }
        return PopupApiImpl()
    }

    /**
     * position is the ad position id, e.g. "15" on the shelf or "27" when leaving the app.
     */
    override fun onLoaded(position: String) {
        val context = getContext()!!
        val observable = model!!.fetchAds(position)
        val callback = object : ResultCallback<Bean<List<AD>>>() {
            override fun onSuccess(data: Bean<List<AD>>) {
                ads.setValue(data)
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
