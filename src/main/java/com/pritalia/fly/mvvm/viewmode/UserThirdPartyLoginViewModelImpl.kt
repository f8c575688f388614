/*
 * Registers or fetches a user through the repository and, on a good reply, stores the user in
 * AppConfig, saves it as JSON and announces the login. getRepository subscribes the view to the
 * shared AppConfig.userInfoLiveData, so the view learns of the new user through that live data and
 * not through the callbacks. bindAccount calls register with openId and unionId. bindPhone calls
 * fetchUserById with a token and sends reply code -2099 to ChangeMobileHintActivity. Both check
 * for a network first; without one, they report an error and post event 99.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.Observer
import app.util.OutlineHelpers
import app.api.contract.BindRepository
import app.api.contract.UserInfoCallback
import app.api.contract.UserService
import app.api.remote.UserApiImpl
import app.config.AppConfig
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils
import com.pritalia.fly.mvvm.model.bean.UserInfo
import com.pritalia.fly.mvvm.view.activity.ChangeMobileHintActivity
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class UserThirdPartyLoginViewModelImpl : BaseViewModel<UserInfoCallback, UserService>(),
        BindRepository {

    /**
     * Observes the shared AppConfig.userInfoLiveData, so every user update, including the one
     * posted by saveUserAndNotify, reaches onUserInfo.
     */
    override fun getRepository(): BindingModel {
        // run returns its last expression, so the repository is what getRepository returns once
        // the observer is registered.
        return AppConfig.userInfoLiveData.run {
            this.observe(lifecycleOwner!!, Observer {
                view?.onUserInfo(it)
            })
            UserApiImpl()
        }
    }

    override fun bindAccount(openId: String?, unionId: String?) {
        val context = this.context!!
        // model!! throws if no repository has been set.
        val observable: Observable<Bean<UserInfo?>> = model!!.register(openId, unionId)
        val callback = object : ResultCallback<Bean<UserInfo?>>() {

            override fun onError(e: Throwable) {
                // A null view is skipped here, while the failed-reply branch below uses view!! and
                // would throw.
                view?.onError(e)

            }

            override fun onSuccess(bean: Bean<UserInfo?>) {
                // Success needs both code 200 and non-null data; a 200 with null data goes to
                // onError with bean.msg.
                if (bean.code == 200 && bean.data != null)
                    // The login type depends on openId alone: bindAccount(null, "u1") saves with
                    // QQ, and any non-null openId gives WEIXIN.
                    saveUserAndNotify(bean, if (openId == null) "QQ" else "WEIXIN")
                else view!!.onError(Throwable(bean.msg))
            }
        }
        // Subscribe only with a network; otherwise fail at once and broadcast event 99
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo counts as no network through the elvis false.
        if (activeNetworkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            // The error has no message; event 99 lets EventBus subscribers react to the missing
            // network.
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    override fun bindPhone(token: String) {
        val context = this.context!!
        val observable: Observable<Bean<UserInfo?>> = model!!.fetchUserById(token)
        val callback = object : ResultCallback<Bean<UserInfo?>>() {

            override fun onError(e: Throwable) {
                view?.onError(e)

            }

            override fun onSuccess(bean: Bean<UserInfo?>) {
                // Checked in order: 200 with data logs in as SHANYAN, -2099 opens
                // ChangeMobileHintActivity without telling the view, and any other reply reports
                // bean.msg.
                if (bean.code == 200 && bean.data != null)
                    saveUserAndNotify(bean, "SHANYAN")
                else if (bean.code == -2099)
                    ActivityRouter.startActivity(ChangeMobileHintActivity::class.java)
                else
                    view?.onError(Throwable(bean.msg))
            }
        }
        // Subscribe only with a network; otherwise fail at once and broadcast event 99
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

    /**
     * Updates AppConfig before assigning the live data, so observers that read AppConfig.userInfo
     * see the new user; the JSON is saved only when a context exists, and event 103 carries
     * loginType.
     */
    private fun saveUserAndNotify(data: Bean<UserInfo?>, loginType: String) {
        // toString on a null id gives the text "null", which is then stored as the token.
        AppConfig.INSTANCE.setToken(data.data?.id.toString())
        AppConfig.INSTANCE.setDeviceId(data.data?.access_token.toString())
        AppConfig.userInfo = data.data
        AppConfig.orderId = data.data?.access_token
        // This assignment fires the getRepository observer, which calls view.onUserInfo; callers
        // reach here on the main thread through observeOn.
        AppConfig.userInfoLiveData.value = data
        //保存用户信息
        val key = "userInfo"
        // With no context, or a null JSON result, the user stays in memory but is not saved.
        context?.also {
            JsonUtils.toJson(data.data)?.also { userInfo ->
                OutlineHelpers.saveString(it, "context", key, "title", userInfo, "content", key, 0, key, userInfo)
            }
        }
        // 通知登陆成功
        EventBus.getDefault().post(EventMessage<Any>(103, loginType))
    }
}
