/*
 * Posts a comment when submitFeedback is called and reports the outcome to an ActionCallback2
 * view. getRepository creates sendCommentLiveData and, if a lifecycle owner exists, observes it so
 * each successful Bean is passed to view.onSuccess. It returns the CommentDetailsModel that is
 * then used as model. submitFeedback checks connectivity and runs postComment on an IO thread,
 * with results observed on the main thread. Failures, including the offline case, go to
 * view.onError.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.Observer
import app.api.contract.ActionCallback2
import app.api.contract.CommentRepository
import app.api.contract.FeedbackRepository
import app.api.remote.CommentDetailsModel
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus as EventDispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommentViewModelImpl : BaseViewModel<ActionCallback2, CommentRepository>(), FeedbackRepository {
    /**
     * This is set only in getRepository, so if submitFeedback succeeds before that call, writing
     * the field throws UninitializedPropertyAccessException.
     */
    lateinit var sendCommentLiveData: BaseLiveData<Bean<Any>>

    override fun getRepository(): BindingModel {
        sendCommentLiveData = BaseLiveData()

        lifecycleOwner?.let {
            sendCommentLiveData.observe(it, Observer {
                view?.onSuccess(it)
            })
        }

        return CommentDetailsModel()
    }

    override fun submitFeedback(bookId: String, chapterId: String, content: String) {
        val currentContext: Context = context!!
        val observable = model!!
            .postComment(bookId, chapterId, content)
        val callback = object : ResultCallback<Bean<Any>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(bean: Bean<Any>) {
                sendCommentLiveData.value = bean
            }
        }
        val connectivityManager = currentContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo is treated as offline, so the request is never subscribed and
        // only the error and event 99 are produced.
        if (networkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            // No network: report the failure and broadcast event code 99
            callback.onError(Throwable())
            EventDispatcher.getDefault().post(EventMessage<Any>(99, null))
        }
    }
}
