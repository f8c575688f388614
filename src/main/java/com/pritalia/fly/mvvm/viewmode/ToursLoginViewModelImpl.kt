/*
 * Fetches user info for a given ssid through showToast and spreads the result across shared app
 * state. getRepository connects loginData to the view's showUserInfo when a lifecycle owner
 * exists, then returns the repository. showToast needs both context and model to be set. It checks
 * connectivity first, then runs the fetch on the IO scheduler and handles the result on the main
 * thread. A successful result is copied into AppConfig, cached as JSON and announced on the
 * EventBus.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.ToastView
import app.api.contract.UserInfoRepository
import app.api.contract.UserInfoView2
import app.api.remote.UserInfoRepositoryImpl
import app.config.AppConfig
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import app.util.OutlineHelpers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.JsonUtils
import org.greenrobot.eventbus.EventBus

class ToursLoginViewModelImpl: BaseViewModel<UserInfoView2, UserInfoRepository>(), ToastView {
    val loginData = BaseLiveData<Bean<UserInfo>>()

    override fun getRepository(): BindingModel {
            // The observer passes each loginData value to the current view and does nothing if the
            // view is null at that moment.
            val observer = Observer<Bean<UserInfo>> { v->
                view?.showUserInfo(v)
            }
            // Without a lifecycle owner nothing observes loginData, so its updates reach no view.
            if (null != lifecycleOwner) {
                loginData.observe(lifecycleOwner!!, observer)
            }
            return UserInfoRepositoryImpl()
        }


    override fun showToast(ssid: String) {
        // The !! on context and model throws NullPointerException if either is unset, so this call
        // must come after both are available.
        val context = context!!
        val observable = model!!.fetchUserInfo(ssid)
        val callback: ResultCallback<Bean<UserInfo>> = object :
            ResultCallback<Bean<UserInfo>>() {
            override fun onError(e: Throwable) {
                if (null != view) {
                    view!!.onError(e)
                }
            }

            override fun onSuccess(userBean: Bean<UserInfo>) {

                val userInfo = userBean.data
                // A null data field leaves the AppConfig fields as they were, but the bean is
                // still published to userInfoLiveData below.
                if (null != userInfo) {
                    // token takes the id as text, and deviceId and orderId both take access_token.
                    AppConfig.token = userInfo.id.toString()
                    AppConfig.deviceId = userInfo.access_token.toString()
                    AppConfig.userInfo = userInfo
                    AppConfig.orderId = userInfo.access_token
                }
                AppConfig.userInfoLiveData.value = userBean

                // persist the user info as JSON under the "userInfo" key
                val currentContext = this@ToursLoginViewModelImpl.context
                if (null != currentContext) {
                    val tiktokInfo = userBean.data
                    val feedKey = "userInfo"
                    val cacheContent = JsonUtils.toJson(tiktokInfo)
                    if (null != cacheContent) {
                        OutlineHelpers.saveString(currentContext, "context", feedKey, "title", cacheContent, "content", feedKey, 0, feedKey, cacheContent)
                    }
                }

                // Code 103 is posted after every success, whether or not data was present.
                val msg = EventMessage(103, "TOURS")
                EventBus.getDefault().post(msg)
            }
        }
        // only request when a network is available
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // With no active or available network, the callback's onError runs at once on the calling
        // thread, code 99 is posted and no request is made.
        if (networkInfo == null || !networkInfo.isAvailable) {
            callback.onError(Throwable())
            val msg = EventMessage<Any?>(99, null)
            EventBus.getDefault().post(msg)
            return
        }
        // Subscribing on the IO scheduler keeps the fetch off the main thread, and observing on
        // the main thread lets the callback set LiveData values directly.
        observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CallbackObserver(callback))
    }

}
