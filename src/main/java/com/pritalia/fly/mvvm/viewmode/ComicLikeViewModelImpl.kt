/*
 * Loads a comic list from the remote model and hands it to a view through an observed holder.
 * getRepository creates the holder, forwards each new value to the view's onComicList and returns
 * the model. onRefresh then fetches the list, storing successes in the holder and sending failures
 * straight to the view's onError.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.ComicListView
import app.api.contract.ComicService
import app.api.contract.RefreshCallback
import app.api.remote.RemoteBindingModel
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.pritalia.fly.mvvm.model.bean.Comic
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ComicLikeViewModelImpl : BaseViewModel<ComicListView, ComicService>(), RefreshCallback {

    /**
     * Assigned only in getRepository, so onRefresh's success path needs that call to have run
     * first.
     */
    lateinit var like: BaseLiveData<Bean<MutableList<Comic>?>>

    override fun getRepository(): BindingModel {
        like = BaseLiveData()
        // A null lifecycleOwner throws here, and a view that is null when a value changes turns
        // the update into a no-op.
        like.observe(lifecycleOwner!!, object : Observer<Bean<MutableList<Comic>?>> {
            override fun onChanged(t: Bean<MutableList<Comic>?>) {
                view?.run {
                    onComicList(t)
                }
            }
        })
        return RemoteBindingModel()
    }

    override fun onRefresh() {

        val context = context!!
        // The request is built here but is subscribed only when a network is available.
        val resultColl: Observable<Bean<MutableList<Comic>?>> = model!!.fetchComicList()
        val callback: ResultCallback<Bean<MutableList<Comic>?>> = object : ResultCallback<Bean<MutableList<Comic>?>>() {

            override fun onError(t: Throwable) {
                view?.run {
                    onError(t)
                }
            }

            override fun onSuccess(result: Bean<MutableList<Comic>?>) {
                like.setValue(result)
            }
        }

        val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = systemService.activeNetworkInfo

        // Without an available network the request is skipped, the failure is reported and event 99 is posted
        networkInfo?.run {
            if (isAvailable) {
                // Fetching runs on the io scheduler and delivery on the main thread, which is
                // where like.setValue is called.
                resultColl.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(CallbackObserver(callback))
            } else {
                callback.onError(Throwable())
                EventBus.getDefault().post(EventMessage(99, null))
            }
        } ?: let {
            // Runs only for a null activeNetworkInfo, because the run block always yields a
            // non-null value (a Disposable or Unit).
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage(99, null))
        }
    }
}
