/*
 * Loads banner entries for an id, page and size, and hands them to the view. onSearchParams
 * fetches them through the model, a success is stored in getRecommendList, and the observer
 * attached in getRepository passes each value to view.onBanners. getRepository must run first,
 * because it creates the lateinit field.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.Observer
import app.api.contract.BannerView
import app.api.contract.HomeService
import app.api.contract.SearchView
import app.api.remote.LeaderboardObserverBinder
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.BannerInfo
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeRecommendListViewModelImpl : BaseViewModel<BannerView, HomeService>(), SearchView {

    lateinit var getRecommendList: BaseLiveData<Bean<MutableList<BannerInfo>>>

    override fun getRepository(): BindingModel {
        getRecommendList = BaseLiveData<Bean<MutableList<BannerInfo>>>()
        // With a null lifecycleOwner no observer is attached, so stored results do not reach the
        // view from here.
        lifecycleOwner?.let { getRecommendList.observe(it, Observer { entries -> view?.onBanners(entries!!) }) }
        return LeaderboardObserverBinder()
    }

    override fun onSearchParams(id: String, page: Int, size: Int) {
        val activity = context!!
        val observable = model!!.fetchBanners(id, page, size)
        val callback = object : ResultCallback<Bean<MutableList<BannerInfo>>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(result: Bean<MutableList<BannerInfo>>) {
                getRecommendList.value = result
            }
        }
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = cm.activeNetworkInfo
        if (networkInfo != null && networkInfo.isAvailable) {
            // The request runs on the io scheduler, and results come back on the main thread,
            // where the field is set.
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(CallbackObserver(callback))
        } else {
            // The offline case uses the same error path, with a Throwable that has no message,
            // before the event is posted.
            callback.onError(Throwable())
            // event code 99 is posted when no network is available
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

}
