/*
 * Loads two separate pieces of user data: an unlock count through showLoading and a coupon status
 * through hideLoading, each into its own LiveData. When a lifecycle owner exists, getRepository
 * registers CouponStatusObserver and VideoUnlockNumObserver on those LiveData, passing this view
 * model to both, and then returns a UserApiImpl. Each load needs context and model to be set. When
 * there is no usable network, it reports an error and posts code 99. Otherwise it fetches on the
 * IO scheduler and stores the bean on the main thread, where the matching observer receives it.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import app.api.contract.CouponView
import app.api.contract.LoadingView
import app.api.contract.UserService
import app.api.observer.CouponStatusObserver
import app.api.observer.VideoUnlockNumObserver
import app.api.remote.UserApiImpl
import com.pritalia.fly.mvvm.model.bean.CouponStatus
import com.pritalia.fly.mvvm.model.bean.VideoUnlockNum
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import org.greenrobot.eventbus.EventBus

class UserCouponStatusViewModelImpl: BaseViewModel<CouponView, UserService>(), LoadingView {

    /**
     * Only hideLoading's success callback writes to this LiveData.
     */
    val couponStatus = BaseLiveData<Bean<CouponStatus>>()
    /**
     * Only showLoading's success callback writes to this LiveData.
     */
    val videoUnlockNum = BaseLiveData<Bean<VideoUnlockNum>>()

    override fun getRepository(): BindingModel {
            val userApi = UserApiImpl()
            val couponObserver = CouponStatusObserver(this)
            // Without a lifecycle owner, registration is skipped and both LiveData stay
            // unobserved.
            if (null != lifecycleOwner) {
                couponStatus.observe(lifecycleOwner!!, couponObserver)
            }
            val videoUnlockObserver = VideoUnlockNumObserver(this)
            if (null != lifecycleOwner) {
                videoUnlockNum.observe(lifecycleOwner!!, videoUnlockObserver)
            }
            return userApi
        }

    override fun showLoading() {
        // context!! and model!! throw NullPointerException if either is unset.
        val context = context!!
        val observable = model!!.fetchVideoUnlockNum()
        val callback: ResultCallback<Bean<VideoUnlockNum>> = object :
            ResultCallback<Bean<VideoUnlockNum>>() {
            // Errors reach the view only when one is attached; otherwise they are dropped.
            override fun onError(e: Throwable) {
                if (null != view) {
                    view!!.onError(e)
                }
            }

            override fun onSuccess(payment: Bean<VideoUnlockNum>) {
                // Setting value directly is allowed here because results are observed on the main
                // thread.
                videoUnlockNum.value = payment
            }
        }
        // only request when a network is available
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        // The Throwable passed to onError carries no message. Code 99 is posted and the fetch
        // never starts.
        if (networkInfo == null || !networkInfo.isAvailable) {
            callback.onError(Throwable())
            val msg = EventMessage<Any?>(99, null)
            EventBus.getDefault().post(msg)
            return
        }
        observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CallbackObserver(callback))
    }

    override fun hideLoading() {
        val context = context!!
        // Follows the same flow as showLoading, but for the coupon status and its LiveData.
        val observable = model!!.fetchCouponStatus()
        val callback: ResultCallback<Bean<CouponStatus>> = object :
            ResultCallback<Bean<CouponStatus>>() {
            override fun onError(e: Throwable) {
                if (null != view) {
                    view!!.onError(e)
                }
            }

            override fun onSuccess(payment: Bean<CouponStatus>) {
                couponStatus.value = payment
            }
        }
        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isAvailable) {
            callback.onError(Throwable())
            val msg = EventMessage<Any?>(99, null)
            EventBus.getDefault().post(msg)
            return
        }
        // The fetch runs on the IO scheduler, and the callback runs on the main thread so it can
        // assign couponStatus.value.
        observable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(CallbackObserver(callback))
    }
}
