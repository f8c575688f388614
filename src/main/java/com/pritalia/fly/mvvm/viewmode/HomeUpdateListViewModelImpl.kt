/*
 * Loads home update entries for a begin and end range and publishes them through updateList, which
 * an UpdateObserver built with this view model watches. updateList is created at construction
 * rather than in getRepository. So onRangeChanged can store a result even before getRepository
 * runs, though it still needs context and model to be set.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.api.contract.HomeService
import app.api.contract.RangeView
import app.api.contract.UpdateView
import app.api.observer.UpdateObserver
import app.api.remote.LeaderboardObserverBinder
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.HomeUpdateBean
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeUpdateListViewModelImpl : BaseViewModel<UpdateView, HomeService>(),RangeView {

    var updateList = BaseLiveData<Bean<MutableList<HomeUpdateBean>>>()

    override fun getRepository(): BindingModel {
        val binder = LeaderboardObserverBinder()
        // The observer is attached only when lifecycleOwner is non-null; with a null owner the
        // field still receives results, but nothing here observes them.
        lifecycleOwner?.let { updateList.observe(it, UpdateObserver(this)) }
        return binder
    }

    override fun onRangeChanged(begin: Int, end: Int) {
        val activity = context!!
        val observable = model!!.fetchHomeUpdates(begin,end)
        val callback = object : ResultCallback<Bean<MutableList<HomeUpdateBean>>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(result: Bean<MutableList<HomeUpdateBean>>) {
                updateList.value = result
            }
        }
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = cm.activeNetworkInfo
        // Requests are made only with an active, available network; otherwise the error is
        // reported at once and the event is posted.
        if (networkInfo != null && networkInfo.isAvailable) {
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(CallbackObserver(callback))
        } else {
            // Offline failures reach view.onError synchronously on the calling thread rather than
            // through the scheduler chain.
            callback.onError(Throwable())
            // event code 99 is posted when no network is available
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

}
