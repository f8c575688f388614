/*
 * View model that loads the leaderboard and per-id banner lists, then hands each successful result
 * to the bound view. getRepository creates two live-data holders, links them to the view's
 * onLeaderboards and onBanners when a lifecycle owner exists, and returns the binder; it must run
 * before either query, because the success handlers assign those lateinit holders. Without an
 * active network, neither request is subscribed.
 */
package com.pritalia.fly.mvvm.viewmode

import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.HomeService
import app.api.contract.LeaderboardView
import app.api.contract.RefreshView
import app.api.remote.LeaderboardObserverBinder
import com.pritalia.fly.mvvm.model.bean.BannerInfo
import com.pritalia.fly.mvvm.model.bean.LeaderboardBean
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

class LeaderboardViewModelImpl : BaseViewModel<LeaderboardView, HomeService>(), RefreshView {

    /**
     * Each call creates fresh holders, so observers attached to earlier holders see no new
     * results. With a null lifecycleOwner the holders are still filled, but nothing forwards their
     * values to the view.
     */
    override fun getRepository(): BindingModel {
        rankList = BaseLiveData()
        lifecycleOwner?.let { owner ->
            rankList.observe(owner, Observer {
                view?.onLeaderboards(it)
            })
        }

        rankDetail = BaseLiveData()
        lifecycleOwner?.let { owner ->
            rankDetail.observe(owner, Observer {
                view?.onBanners(it)
            })
        }
        return LeaderboardObserverBinder()
    }

    lateinit var rankList: BaseLiveData<Bean<List<LeaderboardBean>>>

    lateinit var rankDetail: BaseLiveData<Bean<List<BannerInfo>>>

    /**
     * Loads the leaderboard.
     */
    override fun onRefresh() {
        // Both context and model must be set before this call, or the non-null assertions throw
        // before any request or callback runs.
        val context = this.context!!
        val observable = model!!.fetchLeaderboards()
        val callback = object : ResultCallback<Bean<List<LeaderboardBean>>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(result: Bean<List<LeaderboardBean>>) {
                rankList.value = (result)
            }
        }
        // The string names the connectivity system service; a null activeNetworkInfo is treated as
        // offline through the false default.
        val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo?.isAvailable ?: false) {
            // The request runs on the io scheduler and results arrive on the Android main thread,
            // so the assignment in onSuccess happens there.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // No network: report the failure and post event 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    /**
     * Loads the banners for the given id.
     */
    override fun onQuery(id: String) {
        val context = this.context!!
        // Same flow as onRefresh, except that a success is stored in rankDetail and reaches the
        // view through onBanners.
        val observable = model!!.fetchBannersByKey(id)
        val callback = object : ResultCallback<Bean<List<BannerInfo>>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(result: Bean<List<BannerInfo>>) {
                rankDetail.value = result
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

}
