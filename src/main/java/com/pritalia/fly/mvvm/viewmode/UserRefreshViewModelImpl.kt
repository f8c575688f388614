/*
 * Reloads user data for a UserInfoView in two ways: by a token string, or as the current user.
 * getRepository creates refreshToken, subscribes the view to it and to the shared
 * AppConfig.userInfoLiveData, then returns UserApiImpl as the model, so it has to run before
 * either request. onStringSubmitted forwards each successful reply through refreshToken to
 * view.onStringResult. onCancelled updates AppConfig and userInfoLiveData, and the reply then
 * reaches view.onUserInfo2.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.SubmitView
import app.api.contract.UserInfoView
import app.api.contract.UserService
import app.api.remote.UserApiImpl
import app.config.AppConfig
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class UserRefreshViewModelImpl : BaseViewModel<UserInfoView, UserService>(), SubmitView {
    /**
     * Initialized only in getRepository; using it earlier throws for an uninitialized lateinit
     * property.
     */
    lateinit var refreshToken: BaseLiveData<Bean<String>>

    override fun getRepository(): BindingModel {
        refreshToken = BaseLiveData()
        refreshToken.observe(lifecycleOwner!!, object : Observer<Bean<String>> {
            override fun onChanged(o: Bean<String>) {
                // view is forced non-null here, so a value that arrives while view is null throws.
                view!!.onStringResult(o)
            }
        })
        AppConfig.userInfoLiveData
            .observe(lifecycleOwner!!, object : Observer<Bean<UserInfo>> {
                override fun onChanged(o: Bean<UserInfo>) {
                    view?.onUserInfo2(o)
                }
            })

        return UserApiImpl()
    }

    override fun onStringSubmitted(token: String) {
        val context = getContext()!!
        val observable = model!!.fetchUserByToken(token)
        val callback: ResultCallback<Bean<String>> =
            object : ResultCallback<Bean<String>>() {
                override fun onError(e: Throwable) {
                    view?.onError(e)
                }

                override fun onSuccess(t: Bean<String>) {
                    // The reply is forwarded whatever its code; unlike onCancelled, no check is
                    // made here.
                    refreshToken.value = t
                }

            }
        // 网络可用时发起请求，否则直接回调失败并发送事件
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    override fun onCancelled() {
        val context = getContext()!!
        val observable = model!!.fetchCurrentUser()
        val callback: ResultCallback<Bean<UserInfo>> = object : ResultCallback<Bean<UserInfo>>() {
                override fun onError(e: Throwable) {
                    view?.onError(e)
                }

                override fun onSuccess(bean: Bean<UserInfo>) {

                    // Success needs both code 200 and non-null data; any other case, including 200
                    // with null data, gives the view an error with the server's msg.
                    if (bean.code == 200 && bean.data != null) {
                        val token = "" + bean.data?.id
                        val deviceId = bean.data?.access_token
                        AppConfig.INSTANCE.setToken(token)
                        AppConfig.INSTANCE.setDeviceId("" + deviceId)
                        // Unlike the login flows, orderId is not set and nothing is saved; only
                        // the token, device id and userInfo change before the LiveData update.
                        AppConfig.userInfo = bean.data
                        AppConfig.userInfoLiveData.value = bean
                    }
                    else {
                        view?.onError(Throwable(bean.msg))
                    }
                }
            }

        // 网络可用时发起请求，否则直接回调失败并发送事件
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
            // The fetch runs on the io scheduler, and the callback runs on the main thread, which
            // setting the LiveData value requires.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            // When offline, the view gets an error with no message, then event 99 with no payload
            // is posted to the default EventBus.
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }

    }
}
