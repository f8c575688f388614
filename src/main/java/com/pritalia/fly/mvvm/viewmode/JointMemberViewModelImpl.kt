/*
 * Loads joint-member details for a user and type and passes them to the view. showDetail fetches
 * them through the model, a success is stored in jointMember, and the observer attached in
 * getRepository hands it to view.onJointMember. The lateinit field is created in getRepository, so
 * that must run before showDetail.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.Observer
import app.api.contract.DetailView
import app.api.contract.JointService
import app.api.contract.JointView
import app.api.remote.JointMemberObserverBinder
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.JointMemberBean
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JointMemberViewModelImpl : BaseViewModel<JointView, JointService>(), DetailView {

    lateinit var jointMember: BaseLiveData<Bean<JointMemberBean>>

    override fun getRepository(): BindingModel {
        jointMember = BaseLiveData<Bean<JointMemberBean>>()
        // A null lifecycleOwner leaves the field unobserved, and a null view makes the observer do
        // nothing, since both are guarded with safe calls.
        lifecycleOwner?.let { jointMember.observe(it, Observer { entries -> view?.onJointMember(entries!!) }) }
        return JointMemberObserverBinder()
    }

    override fun showDetail(userId: String, type: String?, other_id: String?) {
        val activity = context!!
        val observable = model!!.fetchJointMember(userId,type,null)
        val callback = object : ResultCallback<Bean<JointMemberBean>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(result: Bean<JointMemberBean>) {
                jointMember.value = result
            }
        }
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = cm.activeNetworkInfo
        // The request is subscribed only with an active, available network; it runs on the io
        // scheduler, and the callback runs on the main thread.
        if (networkInfo != null && networkInfo.isAvailable) {
            observable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(CallbackObserver(callback))
        } else {
            // Offline, view.onError receives a Throwable with no message synchronously, before the
            // event is posted.
            callback.onError(Throwable())
            // event code 99 is posted when no network is available
            EventBus.getDefault().post(EventMessage<Any?>(99, null))
        }
    }

}
