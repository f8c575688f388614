/*
 * Loads a category list and a filtered page of content and passes both to a category view.
 * getRepository must run first, because it creates the two lateinit LiveData fields, observes them
 * so that updates reach view.onCategories and view.onPage, and returns a
 * LeaderboardObserverBinder. onReset and updateLayout each check for an active network, then
 * either subscribe to the model's observable or report a bare Throwable and post an EventBus
 * message. Their success callbacks write to those LiveData fields, which throw
 * UninitializedPropertyAccessException if getRepository has not yet assigned them.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.CategoryView
import app.api.contract.HomeService
import app.api.contract.LayoutCallback
import app.api.remote.LeaderboardObserverBinder
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.Category
import com.pritalia.fly.mvvm.model.bean.Page
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class HomeCategoryViewModelImpl : BaseViewModel<CategoryView, HomeService>(),
    LayoutCallback {
    lateinit var getCategory: BaseLiveData<Bean<List<Category>>>
    lateinit var getCategoryDetails: BaseLiveData<Bean<Page>>

    /**
     * Reloads the full category list, and the result replaces the LiveData value. The safe call on
     * view drops errors when no view is attached.
     */
    override fun onReset() {
        val context = this.context!!
        val observable = model!!.fetchCategories()
        val callback = object : ResultCallback<Bean<List<Category>>>() {

            override fun onSuccess(t: Bean<List<Category>>) {
                getCategory.value = t
            }

            override fun onError(e: Throwable) {
                this@HomeCategoryViewModelImpl.view?.onError(e)
            }
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // The same network gate as updateLayout: a null network info counts as offline, and the
        // callbacks are delivered on the main thread.
        if (activeNetworkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // No network: fail the request and broadcast event code 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any>(99, null))
        }
    }

    override fun getRepository(): BindingModel {
        // Each call creates a new instance. Observers attached to an earlier instance stay on that
        // instance, which no longer receives values.
        getCategory = BaseLiveData()

        lifecycleOwner?.let { owner ->
            getCategory.observe(owner, Observer { bean ->
                view?.onCategories(bean)
            })
        }

        getCategoryDetails = BaseLiveData()

        lifecycleOwner?.let { owner ->
            getCategoryDetails.observe(owner, Observer { bean ->
                view?.onPage(bean)
            })
        }
        return LeaderboardObserverBinder()
    }

    /**
     * All six integers go to fetchPageByFilter in the same order, with no checks here, so their
     * meaning and valid ranges are set by the model.
     */
    override fun updateLayout(
        gender: Int,
        distance: Int,
        device: Int,
        orient: Int,
        platform: Int,
        catId: Int
    ) {
        val context = this.context!!
        val observable = model!!.fetchPageByFilter(gender, distance, device, orient, platform, catId)
        val callback = object : ResultCallback<Bean<Page>>() {

            override fun onError(e: Throwable) {
                this@HomeCategoryViewModelImpl.view?.onError(e)

            }

            override fun onSuccess(t: Bean<Page>) {
                // Each result replaces the previous page rather than adding to it.
                getCategoryDetails.value = t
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
}
