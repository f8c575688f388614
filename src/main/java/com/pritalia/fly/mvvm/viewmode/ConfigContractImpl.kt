/*
 * Fetches app configuration and splash data over the network and hands the results to observers
 * through two LiveData fields. getRepository attaches ConfigObserver and SplashObserver to those
 * fields when a lifecycle owner exists, and returns a new AppSettingStateHolder. getConfig and
 * loadSplash share one pattern: check for an active network, then either subscribe to the model's
 * observable or call the callback's onError directly and post an EventBus message. On success each
 * callback stores the Bean in its LiveData, and on error it forwards the throwable to the view.
 * getConfig also reports a start event and a timed result event to AppLog and MobclickAgent.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import com.bytedance.applog.AppLog
import app.api.contract.ConfigRepository
import app.api.contract.ConfigView
import app.api.contract.SplashView
import app.api.observer.ConfigObserver
import app.api.observer.SplashObserver
import app.api.remote.AppSettingStateHolder
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.util.ActivityRouter
import com.melvitix.tools.util.JsonUtils
import com.pritalia.fly.mvvm.model.bean.Config
import com.pritalia.fly.mvvm.model.bean.SplashBean
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class ConfigContractImpl : BaseViewModel<SplashView, ConfigRepository>(), ConfigView {
    /**
     * Set only from getConfig's success callback; the ConfigObserver registered in getRepository
     * reacts to each new value.
     */
    val configLiveData = BaseLiveData<Bean<Config>>()
    val splashLiveData = BaseLiveData<Bean<SplashBean>>()

    /**
     * Observers are attached only if lifecycleOwner is non-null at this moment, and each call adds
     * another pair, so calling it twice makes every update reach two observers of each kind.
     */
    override fun getRepository(): BindingModel {
        val repository = AppSettingStateHolder()
        lifecycleOwner?.let { configLiveData.observe(it, ConfigObserver(this)) }
        lifecycleOwner?.let { splashLiveData.observe(it, SplashObserver(this)) }
        return repository
    }

    override fun getConfig() {

        val startJson = JSONObject(
            mutableMapOf(
                "status" to "start",
                "result" to null,
                "time" to null
            )
        )
        JsonUtils.appendCommonParams(startJson)
        AppLog.onEventV3("getConfig", startJson)
        // Taken before the network check, so the elapsed time also covers the no-network path,
        // where it is close to zero. For example, a start at 1000 ms and a callback at 1350 ms
        // give the string "350".
        val startTime = System.currentTimeMillis()
        // Both context and model must already be set, because the !! operators throw
        // NullPointerException before any request is made.
        val context = this.context!!
        val observable = model!!.getConfig()
        val callback = object : ResultCallback<Bean<Config>>() {
            override fun onSuccess(t: Bean<Config>) {

                // The elapsed time is turned into a String once, and that same value fills "time"
                // in the AppLog event and "times" in the MobclickAgent map.
                System.currentTimeMillis().minus(startTime).toString().let { times ->
                    val json = JSONObject(
                        mutableMapOf(
                            "status" to "result",
                            "result" to "success",
                            "time" to times

                        )
                    )
                    JsonUtils.appendCommonParams(json)
                    AppLog.onEventV3("getConfig", json)

                    val hashMap = hashMapOf<String, Any>(
                        "result" to "success",
                        "times" to times
                    )
                    // The MobclickAgent event needs an Activity, so it is skipped when no Activity
                    // is on top.
                    val activity = ActivityRouter.getTopActivity()
                    if (activity != null) {
                        MobclickAgent.onEventObject(activity, "Configfail", hashMap)
                    }
                }

                // The LiveData is updated only after both analytics events have been sent.
                configLiveData.value = t
            }

            override fun onError(e: Throwable) {
                // The view is notified before logging. Without a network, e is a bare Throwable,
                // so "throwable" records only "java.lang.Throwable".
                this@ConfigContractImpl.view!!.onError(e)
                System.currentTimeMillis().minus(startTime).toString().let { times ->
                    val json = JSONObject(
                        mutableMapOf(
                            "status" to "result",
                            "result" to "fail",
                            "time" to times

                        )
                    )
                    JsonUtils.appendCommonParams(json)
                    AppLog.onEventV3("getConfig", json)

                    val hashMap = hashMapOf<String, Any>(
                        "result" to "fail",
                        "times" to times,
                        "throwable" to e.toString()
                    )
                    val activity = ActivityRouter.getTopActivity()
                    if (activity != null) {
                        MobclickAgent.onEventObject(activity, "Configfail", hashMap)
                    }
                }
            }

        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo falls through ?: false and is treated as having no network.
        if (activeNetworkInfo?.isAvailable ?: false) {
            // subscribeOn runs the request on the io scheduler, and observeOn delivers the
            // callbacks on the main thread. The no-network branch instead calls onError on the
            // caller's thread.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(CallbackObserver(callback))
        } else {
            // No network: fail the request and broadcast event code 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any>(99, null))
        }
    }

    /**
     * Follows getConfig's flow without analytics or timing, and puts the splash Bean into
     * splashLiveData.
     */
    override fun loadSplash() {
        val context = this.context!!
        val observable = model!!.loadSplash()
        val callback = object : ResultCallback<Bean<SplashBean>>() {
            override fun onSuccess(t: Bean<SplashBean>) {
                splashLiveData.value = t
            }

            override fun onError(e: Throwable) {
                this@ConfigContractImpl.view!!.onError(e)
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
