/*
 * Loads a page of items and a summary string through the repository and hands each result to the
 * attached view. getRepository creates two BaseLiveData holders and registers observers that
 * forward their values to the view's onPageLoaded and onStringLoaded. It has to run before either
 * load succeeds, because the success handlers write to those lateinit fields. onSizeChanged and
 * onTextChanged check connectivity first, then run the repository Observable on the IO scheduler
 * and deliver results on the main thread; when offline, each fails at once and posts an
 * EventMessage with code 99.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.ArticleRepository
import app.api.contract.StringPageView
import app.api.contract.TextCallback
import app.api.remote.ShelfViewModelBinding
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.Page
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class ShelfCollectionViewModelImpl : BaseViewModel<StringPageView, ArticleRepository>(),
    TextCallback {
    /**
     * Holds the latest page result; set only by onSizeChanged's success handler and observed for
     * onPageLoaded.
     */
    lateinit var getFollows: BaseLiveData<Bean<Page>>
    /**
     * Holds the latest result of loadSummary; set only by onTextChanged's success handler and
     * observed for onStringLoaded.
     */
    lateinit var unfollowList: BaseLiveData<Bean<String>>

    /**
     * Both holders are observed with lifecycleOwner, so that owner must be set before this runs,
     * or the !! throws.
     */
    override fun getRepository(): BindingModel {
            getFollows = BaseLiveData()
            getFollows.observe(
                lifecycleOwner!!,
                Observer { article ->
                    val view = view
                    view?.onPageLoaded(article)
                })
            unfollowList = BaseLiveData()
            unfollowList.observe(
                lifecycleOwner!!, Observer { result ->
                    val view = view
                    view?.onStringLoaded(result)
                })
            // The returned binding is built only after both observers are registered.
            return ShelfViewModelBinding()
        }

    override fun onTextChanged(wordIds: String) {
        val context = context!!
        // The Observable is built before the connectivity check, but it runs only if it is
        // subscribed on the online branch.
        val observable: Observable<Bean<String>> = model!!.loadSummary(wordIds)
        val callback = object : ResultCallback<Bean<String>>() {
            override fun onSuccess(success: Bean<String>) {
                // Setting value here reaches the view through the observer registered in
                // getRepository; this happens on the main thread because of observeOn.
                unfollowList.value = success
            }

            // Errors skip the LiveData and go straight to the view, so onStringLoaded is never
            // called for a failed request.
            override fun onError(error: Throwable) {
                val view = view
                view?.onError(error)
            }
        }
        val cm = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        // activeNetworkInfo is null when no network is active, so both the null case and an
        // unavailable network take the offline branch.
        if (netInfo != null && netInfo.isAvailable) {
            // subscribeOn puts the request on the IO pool whatever its place in the chain, while
            // observeOn moves delivery to the main thread.
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // Without an available network, fail the callback and post an event instead
            callback.onError(Throwable())
            val message = EventMessage<Any?>(
                99,
                null
            )
            EventBus.getDefault().post(message)
        }
    }

    override fun onSizeChanged(index: Int, size: Int) {
        val context = context!!
        // The index and size are passed to loadPage unchanged; this method does not check their
        // range.
        val observable: Observable<Bean<Page>> = model!!.loadPage(index, size)
        val callback = object : ResultCallback<Bean<Page>>() {
            override fun onSuccess(success: Bean<Page>) {
                // A successful page replaces the previous value, so the observer sees each loaded
                // page in turn.
                getFollows.value = success
            }

            override fun onError(error: Throwable) {
                val view = view
                view?.onError(error)
            }
        }
        val cm = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        if (netInfo != null && netInfo.isAvailable) {
            observable.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // Without an available network, fail the callback and post an event instead
            callback.onError(Throwable())
            val message = EventMessage<Any?>(
                99,
                null
            )
            EventBus.getDefault().post(message)
        }
    }
}
