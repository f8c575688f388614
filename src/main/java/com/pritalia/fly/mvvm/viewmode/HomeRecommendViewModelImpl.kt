/*
 * Feeds a view two independent lists from the model. onPageChanged loads banners by type into
 * banner, and loadPage loads recommendations into recommend. Each one passes its value to the view
 * through the observer set up in getRepository. Both fields are lateinit, so getRepository must
 * run before either loader. It needs a non-null lifecycleOwner, and later a non-null view, or the
 * !! calls throw. The two loaders share the same connectivity check and offline event but report
 * errors differently.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.Observer
import app.api.contract.BannerListView
import app.api.contract.HomeService
import app.api.contract.SelectCallback
import app.api.remote.LeaderboardObserverBinder
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.BannerInfo
import com.pritalia.fly.mvvm.model.bean.Recommend
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeRecommendViewModelImpl : BaseViewModel<BannerListView, HomeService>(), SelectCallback {

    lateinit var banner: BaseLiveData<Bean<MutableList<BannerInfo>>>
    lateinit var recommend: BaseLiveData<Bean<MutableList<Recommend>>>

    override fun getRepository(): BindingModel {
        banner = BaseLiveData<Bean<MutableList<BannerInfo>>>()
        banner.observe(lifecycleOwner!!, Observer { entries -> view!!.onBanners(entries!!) })
        recommend = BaseLiveData<Bean<MutableList<Recommend>>>()
        recommend.observe(lifecycleOwner!!, Observer { entries -> view!!.onRecommends(entries!!) })
        return LeaderboardObserverBinder()
    }

    /**
     * The page number is passed straight to fetchBannersByType, and the result replaces banner's
     * value rather than adding to it.
     */
    override fun onPageChanged(page: Int) {
        val activity = context!!
        val observable = model!!.fetchBannersByType(page)
        val callback = object : ResultCallback<Bean<MutableList<BannerInfo>>>() {
            override fun onError(e: Throwable) {
                // Banner failures go to onRetryError, while recommendation failures in loadPage go
                // to onError.
                view!!.onRetryError(e)
            }

            override fun onSuccess(result: Bean<MutableList<BannerInfo>>) {
                banner.value = result
            }
        }
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = cm.activeNetworkInfo
        // Without an active, available network no request is made, and only the error path below
        // runs.
        if (networkInfo != null && networkInfo.isAvailable) {
            // The fetch runs on the io scheduler and the callback runs on the main thread, so the
            // field and the view are touched there.
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(CallbackObserver(callback))
        } else {
            callback.onError(Throwable())
            // event code 99 is posted when no network is available
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    override fun loadPage(page: Int) {
        val activity = context!!
        val observable = model!!.fetchRecommends(page)
        val callback = object : ResultCallback<Bean<MutableList<Recommend>>>() {
            override fun onError(e: Throwable) {
                view!!.onError(e)
            }

            override fun onSuccess(result: Bean<MutableList<Recommend>>) {
                recommend.value = result
            }
        }
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = cm.activeNetworkInfo
        if (networkInfo != null && networkInfo.isAvailable) {
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(CallbackObserver(callback))
        } else {
            callback.onError(Throwable())
            // The view's error handler has already run by the time this offline event is posted.
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

}
