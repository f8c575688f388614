/*
 * Sends follow and unfollow style requests for a single id and reports their outcomes both to the
 * view and over EventBus. getRepository creates the follow and unfollow LiveData, and each is
 * observed by a ShelfFollowChangeObserver tagged with a state constant. That observer sends follow
 * results to onStringLoaded and unfollow results to onStringSaved. showMessage calls loadArticle
 * and showError calls loadText. On a result whose code is 200 they post EventMessage 108 or 109
 * carrying the id, and on every result they set follow or unfollow, so the view also gets results
 * with other codes. When no network is available, both fail at once and post code 99.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.ActionView2
import app.api.contract.ArticleRepository
import app.api.contract.StringView
import app.api.remote.ShelfViewModelBinding
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class ShelfFollowViewModelImpl : BaseViewModel<StringView, ArticleRepository>(),
    ActionView2 {
    /**
     * Set by showMessage on every successful response, whatever its code; its observer calls
     * onStringLoaded.
     */
    lateinit var follow: BaseLiveData<Bean<String>>
    /**
     * Set by showError on every successful response; its observer calls onStringSaved.
     */
    lateinit var unfollow: BaseLiveData<Bean<String>>

    /**
     * Both observers need lifecycleOwner to be non-null here, and the lateinit fields exist only
     * after this has run.
     */
    override fun getRepository(): BindingModel {
            follow = BaseLiveData()
            follow.observe(
                lifecycleOwner!!,
                ShelfFollowChangeObserver<Bean<String>>(
                    ShelfFollowChangeObserver.STATE_FOLLOWED,
                    this
                )
            )
            unfollow = BaseLiveData()
            unfollow.observe(
                lifecycleOwner!!,
                ShelfFollowChangeObserver<Bean<String>>(
                    ShelfFollowChangeObserver.STATE_UNFOLLOWED,
                    this
                )
            )
            return ShelfViewModelBinding()
        }

    override fun showMessage(workId: String) {
        val context = context!!
        val observable: Observable<Bean<String>> = model!!.loadArticle(workId)
        val callback = object : ResultCallback<Bean<String>>() {
            override fun onSuccess(success: Bean<String>) {
                // The event goes out only for code 200, and it is posted before the LiveData
                // update, so EventBus subscribers hear of it before the view does.
                if (success.code == 200) {
                    val message = EventMessage(
                        108,
                        workId
                    )
                    EventBus.getDefault().post(message)
                }
                // This runs for any code, so the view is the one that must tell a 200 result from
                // other codes.
                follow.value = success
            }

            override fun onError(error: Throwable) {
                val view = view
                view?.onError(error)
            }
        }
        val cm = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.activeNetworkInfo
        // A null activeNetworkInfo or an unavailable network takes the offline branch, and the
        // request is never subscribed.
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

    override fun showError(workId: String) {
        val context = context!!
        val observable: Observable<Bean<String>> = model!!.loadText(workId)
        val callback = object : ResultCallback<Bean<String>>() {
            override fun onSuccess(success: Bean<String>) {
                // Mirrors showMessage but posts code 109 instead of 108, with the same workId as
                // payload.
                if (success.code == 200) {
                    val message = EventMessage(
                        109,
                        workId
                    )
                    EventBus.getDefault().post(message)
                }
                // Passing the result to unfollow makes the observer tagged STATE_UNFOLLOWED
                // deliver it through onStringSaved.
                unfollow.value = success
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

    /**
     * Routes one LiveData's values to the view by a fixed state and holds the view model so that
     * it reads the current view on each change, not one captured when it was registered.
     */
    internal class ShelfFollowChangeObserver<T>(
        private val state: Int,
        private val viewModel: ShelfFollowViewModelImpl
    ) : Observer<T> {
        override fun onChanged(result: T) {
            // Only the two known states are handled
            if (state != STATE_FOLLOWED && state != STATE_UNFOLLOWED) {
                throw NullPointerException()
            }
            // The cast holds because both registrations in getRepository observe
            // BaseLiveData<Bean<String>>.
            val follows = result as Bean<String>
            // STATE_FOLLOWED leads to onStringLoaded, and the other accepted state,
            // STATE_UNFOLLOWED, leads to onStringSaved.
            if (state == STATE_FOLLOWED) {
                // A null view makes the update a no-op, so results that arrive after the view
                // detaches are dropped.
                val view = viewModel.view
                view?.onStringLoaded(follows)
            } else {
                val view = viewModel.view
                view?.onStringSaved(follows)
            }
        }

        companion object {
            /**
             * These values only tell the two observers apart; getRepository passes one to each.
             */
            const val STATE_FOLLOWED = 0
            const val STATE_UNFOLLOWED = 1
        }
    }
}
