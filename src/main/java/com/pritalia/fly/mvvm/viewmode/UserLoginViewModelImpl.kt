/*
 * Logs a user in, either with a mobile number and password or with a mobile number and
 * verification code, then publishes the signed-in user to the whole app. getRepository subscribes
 * the view to the shared AppConfig.userInfoLiveData and returns UserApiImpl as the model. Both
 * login paths check connectivity and call the API on the io scheduler. On a 200 reply with data,
 * each writes the user id and access_token into AppConfig, saves the user as JSON, pushes the
 * reply to userInfoLiveData so the observer forwards it to view.onUserInfo, and posts event 103
 * with "PHONE".
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.PairLoadCallback
import app.api.contract.UserService
import app.api.contract.UserView
import app.api.remote.UserApiImpl
import app.config.AppConfig
import app.util.OutlineHelpers
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.view.activity.ChangeMobileHintActivity
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class UserLoginViewModelImpl : BaseViewModel<UserView, UserService>(), PairLoadCallback {

    override fun getRepository(): BindingModel {
        // lifecycleOwner is forced non-null, so this throws when no owner exists; the LiveData
        // drops the observer once that owner is destroyed.
        AppConfig.userInfoLiveData
            .observe(lifecycleOwner!!, object : Observer<Bean<UserInfo>> {
                override fun onChanged(o: Bean<UserInfo>) {
                    view?.onUserInfo(o)
                }
            })

        return UserApiImpl()
    }


    /**
     * 通过手机号和密码登录
     */
    override fun onPairLoaded(mobile: String, password: String) {
            // The context and the model must both be present; if either is missing, a
            // NullPointerException is thrown before any request starts.
            val context = getContext()!!
            val observable = model!!.login(mobile, password)
            val callback: ResultCallback<Bean<UserInfo>> = object : ResultCallback<Bean<UserInfo>>() {
                override fun onError(e: Throwable) {
                    view?.onError(e)
                }

                override fun onSuccess(t: Bean<UserInfo>) {
                    // Only code 200 counts as success; any other code becomes an error that
                    // carries the server's msg.
                    if (t.code == 200) {
                        val user = t.data
                        // A 200 reply with null data changes no state and notifies neither the
                        // view nor the EventBus.
                        if (user != null) {
                            // The id goes to setToken and access_token goes to setDeviceId; the
                            // string concatenation turns a null access_token into the text "null",
                            // while orderId receives the raw value.
                            val token = "" + user.id
                            val deviceId = user.access_token
                            AppConfig.INSTANCE.setToken(token)
                            AppConfig.INSTANCE.setDeviceId("" + deviceId)
                            AppConfig.userInfo = user
                            AppConfig.orderId = deviceId

                            // Saving is skipped when there is no context or when JsonUtils.toJson
                            // returns null; the same JSON string is passed in both value
                            // positions.
                            getContext()?.let { ctx -> JsonUtils.toJson(user)?.let { js ->
                                OutlineHelpers.saveString(ctx, "context", "userInfo", "title", js, "content", "userInfo", 0, "userInfo", js)
                            } }
                            // The LiveData is set after AppConfig is updated, so observers such as
                            // the one from getRepository already see the new token and userInfo.
                            AppConfig.userInfoLiveData.value = t
                            //发送消息。
                            EventBus.getDefault().post(EventMessage(103, "PHONE"))

                        }
                    } else {
                        view?.onError(Throwable(t.msg))
                    }
                }


            }
            // 网络可用时发起请求，否则直接回调失败并发送事件
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                // The network call runs on the io scheduler, and the callback runs on the main
                // thread, where the LiveData assignment is allowed.
                observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
            } else {
                // When offline, the view gets an error with no message synchronously, then event
                // 99 with a null payload is posted.
                callback.onError(Throwable())
                EventBus.getDefault().post(EventMessage<Any?>(99, null))
            }

    }

    /**
     * 通过手机号和验证码
     * 登录
     */
    override fun onPairSaved(mobile: String, verify: String) {

        val context = getContext()!!
        // This path needs the same context and model; either one being absent throws before the
        // connectivity check.
        val observable = model!!.loginByCode(mobile, verify)
        val callback: ResultCallback<Bean<UserInfo>> = object : ResultCallback<Bean<UserInfo>>() {
                override fun onError(e: Throwable) {
                    view?.onError(e)
                }

                override fun onSuccess(t: Bean<UserInfo>) {
                    // The reply code picks the branch; for example, 200 stores the user, -2099
                    // opens a screen, and 500 reaches the else branch with t.msg.
                    when (t.code) {
                        -2099//change mobile.
                        -> ActivityRouter.startActivity(ChangeMobileHintActivity::class.java)
                        // Same bookkeeping as the password login: id as token, access_token as
                        // device id and orderId, saved JSON, the shared LiveData, then event 103;
                        // null data again does nothing.
                        200 -> {
                            val user = t.data
                            if (user != null) {
                                val deviceId = user.access_token

                                AppConfig.INSTANCE.setToken("" + user.id)
                                AppConfig.INSTANCE.setDeviceId("" + user.access_token)
                                AppConfig.userInfo = user
                                AppConfig.orderId = deviceId

                                getContext()?.let { ctx -> JsonUtils.toJson(user)?.let { js ->
                                    OutlineHelpers.saveString(ctx, "context", "userInfo", "title", js, "content", "userInfo", 0, "userInfo", js)
                                } }
                                AppConfig.userInfoLiveData.value = t
                                EventBus.getDefault().post(EventMessage(103, "PHONE"))
                            }
                        }
                        else -> view?.onError(Throwable(t.msg))

                    }
                }
            }
            // 网络可用时发起请求，否则直接回调失败并发送事件
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                // The request is subscribed on io and observed on the main thread, in the same way
                // as the password login.
                observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
            } else {
                callback.onError(Throwable())
                EventBus.getDefault().post(EventMessage<Any?>(99, null))
            }
    }

}
