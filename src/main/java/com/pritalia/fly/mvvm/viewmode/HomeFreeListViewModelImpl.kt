/*
 * Loads one page of a list with a page number and page size and gives it to a page view.
 * getRepository creates the getFreeList LiveData, observes it so that each value reaches
 * view.onPageLoaded, and returns a LeaderboardObserverBinder. onProgress checks for an active
 * network, then either fetches the page on the io scheduler and stores the result in getFreeList,
 * or reports a bare Throwable and posts an EventBus message.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.HomeService
import app.api.contract.PageView
import app.api.contract.ProgressView
import app.api.remote.LeaderboardObserverBinder
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.Page
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeFreeListViewModelImpl : BaseViewModel<PageView, HomeService>(),
    ProgressView {

    /**
     * page and pageSize go unchanged to fetchPage. Each success replaces the LiveData value, so
     * keeping earlier pages is left to the view.
     */
    override fun onProgress(page: Int, pageSize: Int) {

        val context = this.context!!
        val observable = model!!.fetchPage(page, pageSize)
        val callback = object :
            ResultCallback<Bean<Page>>() {

            override fun onError(e: Throwable) {
                this@HomeFreeListViewModelImpl.view?.onError(e)

            }

            override fun onSuccess(bean: Bean<Page>) {
                // getFreeList is only assigned in getRepository, so a success before that call
                // throws UninitializedPropertyAccessException.
                getFreeList.value = bean
            }

        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // No network: fail the request and broadcast event code 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any>(99, null))
        }
    }

    lateinit var getFreeList: BaseLiveData<Bean<Page>>

    override fun getRepository(): BindingModel {
        getFreeList = BaseLiveData()

        // Nothing is observed when lifecycleOwner is null, and values posted to getFreeList then
        // do not reach the view from here.
        lifecycleOwner?.let { owner ->
            getFreeList.observe(owner, Observer { bean ->
                view?.onPageLoaded(bean)
            })
        }
        return LeaderboardObserverBinder()
    }
}
