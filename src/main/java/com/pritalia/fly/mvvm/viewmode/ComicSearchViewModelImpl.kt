/*
 * Serves a search screen with two remote queries whose results reach the view through two observed
 * holders. getRepository creates both holders, forwards search results to onPage and banners to
 * onBanners, and returns the remote model. onDismissed fetches banners for a keyword into hot,
 * while onAction fetches a page of results into search. Both send failures directly to the view's
 * onError and go through the same connectivity gate.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.BannerPageView
import app.api.contract.ComicService
import app.api.contract.DismissCallback
import app.api.remote.RemoteBindingModel
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.pritalia.fly.mvvm.model.bean.BannerInfo
import com.pritalia.fly.mvvm.model.bean.Page
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ComicSearchViewModelImpl : BaseViewModel<BannerPageView, ComicService>(), DismissCallback {

    /**
     * Both holders are assigned only in getRepository, so the success callbacks depend on it
     * having run. Their value types are nullable, so a null result is stored and passed to the
     * view as is.
     */
    lateinit var search: BaseLiveData<Bean<Page?>?>
    lateinit var hot: BaseLiveData<Bean<MutableList<BannerInfo?>?>?>

    override fun getRepository(): BindingModel {
        search = BaseLiveData()
        // A null lifecycleOwner skips observing instead of throwing. The holders are still
        // created, but values set on them then reach no observer and the view is never updated.
        lifecycleOwner?.let {
            search.observe(it, object : Observer<Bean<Page?>?> {
                override fun onChanged(t: Bean<Page?>?) {
                    view?.run {
                        onPage(t)
                    }
                }
            })
        }

        hot = BaseLiveData()
        lifecycleOwner?.let {
            hot.observe(it, object : Observer<Bean<MutableList<BannerInfo?>?>?> {
                override fun onChanged(t: Bean<MutableList<BannerInfo?>?>?) {
                    view?.run {
                        onBanners(t)
                    }
                }
            })
        }

        return RemoteBindingModel()
    }

    override fun onDismissed(keyword: String?) {
        val context = context!!
        // keyword is passed through unchanged, including null. The Observable is created here but
        // subscribed only when a network is available.
        val resultColl: Observable<Bean<MutableList<BannerInfo?>?>> = model!!.fetchComicBanners(keyword)
        val callback: ResultCallback<Bean<MutableList<BannerInfo?>?>> = object : ResultCallback<Bean<MutableList<BannerInfo?>?>>() {

            override fun onError(t: Throwable) {
                view?.run {
                    onError(t)
                }
            }

            override fun onSuccess(result: Bean<MutableList<BannerInfo?>?>) {
                hot.setValue(result)
            }
        }

        val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = systemService.activeNetworkInfo

        // Without an available network the request is skipped, the failure is reported and event 99 is posted
        networkInfo?.run {
            if (isAvailable) {
                // Fetching runs on the io scheduler and delivery on the main thread, so
                // hot.setValue is called there.
                resultColl.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(CallbackObserver(callback))
            } else {
                callback.onError(Throwable())
                EventBus.getDefault().post(EventMessage(99, null))
            }
        } ?: let {
            // Reached only when activeNetworkInfo is null, since the run block always returns
            // non-null. In both offline paths the view receives a Throwable with no message.
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage(99, null))
        }
    }

    /**
     * page and limit go to fetchPages unchecked, so any range check on them is left to that call.
     */
    override fun onAction(value: String, page: Int, limit: Int) {
        val context = context!!
        // context and model are force-unwrapped before the connectivity check, so a null in either
        // throws here rather than reaching onError.
        val resultColl: Observable<Bean<Page?>?> = model!!.fetchPages(value, page, limit)
        val callback: ResultCallback<Bean<Page?>?> = object : ResultCallback<Bean<Page?>?>() {

            override fun onError(t: Throwable) {
                view?.run {
                    onError(t)
                }
            }

            override fun onSuccess(result: Bean<Page?>?) {
                search.setValue(result)
            }
        }

        val systemService = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = systemService.activeNetworkInfo

        // Without an available network the request is skipped, the failure is reported and event 99 is posted
        networkInfo?.run {
            if (isAvailable) {
                resultColl.observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(CallbackObserver(callback))
            } else {
                callback.onError(Throwable())
                EventBus.getDefault().post(EventMessage(99, null))
            }
        } ?: let {
            // As in onDismissed, this fallback covers only a null activeNetworkInfo, and an
            // offline call leaves search unchanged.
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage(99, null))
        }
    }
}
