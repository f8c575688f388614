/*
 * Loads pages of comments and posts new comments for a book or chapter, and passes each result to
 * the view through LiveData. getRepository must run first: it creates the three LiveData fields,
 * attaches observers when a lifecycle owner exists, and returns the CommentDetailsModel that
 * showPage and showContent then call through model. Each request method checks for an active
 * network first. It runs the request on an IO thread and observes the result on the main thread.
 * On success it stores the Bean in a LiveData whose observer passes it on, and errors go straight
 * to view.onError.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.Observer
import app.api.contract.CommentListView
import app.api.contract.CommentRepository
import app.api.contract.ContentView
import app.api.remote.CommentDetailsModel
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.comment.CommentList
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import org.greenrobot.eventbus.EventBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommentListViewModelImpl : BaseViewModel<CommentListView, CommentRepository>() , ContentView {
    /**
     * Like the other two LiveData fields, this is assigned only in getRepository, so using it
     * before that call throws UninitializedPropertyAccessException.
     */
    lateinit var commentListLiveData: BaseLiveData<Bean<MutableList<CommentList>>>
    lateinit var sendCommentLiveData: BaseLiveData<Bean<Any>>
    lateinit var replyLiveData: BaseLiveData<Bean<Any>>

    override fun getRepository(): BindingModel {
        commentListLiveData = BaseLiveData()

        // With no lifecycle owner, no observer is attached, so values set later stay in the
        // LiveData but never reach the view.
        lifecycleOwner?.let {
            commentListLiveData.observe(it, Observer {
                view?.onCommentList(it)
            })
        }



        sendCommentLiveData = BaseLiveData()

        lifecycleOwner?.let {
            // Action 0 makes CommentListChangeObserver call onLikeResult, even though this LiveData holds
            // postComment results.
            sendCommentLiveData.observe(it, CommentListChangeObserver(0,this))
        }


        replyLiveData = BaseLiveData()
        lifecycleOwner?.let {
            replyLiveData .observe(it, CommentListChangeObserver(1,this))
        }

        return CommentDetailsModel()
    }

    override fun showContent(bookId: String, chapterId: String?, content: String) {
        // Throws a NullPointerException if the context or model has not been set yet.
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
        // A null activeNetworkInfo counts as offline, and then the request observable is never
        // subscribed, so nothing is sent.
        if (networkInfo?.isAvailable ?: false) {
            // subscribeOn applies to the upstream request wherever it sits in the chain, so the
            // call runs on Schedulers.io while observeOn moves delivery to the main thread.
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            // No network: report the failure and broadcast event code 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any>(99, null))
        }
    }

    override fun showPage(bookId: String, bookType: Int, page: Int, size: Int) {
        val currentContext: Context = context!!
        val observable = model!!
            .getCommentList(bookId, bookType, page, size)
        val callback = object : ResultCallback<Bean<MutableList<CommentList>>>() {
            override fun onError(e: Throwable) {
                view?.onError(e)
            }

            override fun onSuccess(bean: Bean<MutableList<CommentList>>) {
                commentListLiveData.value = bean
            }
        }
        val connectivityManager = currentContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        // This is the same connectivity check as in showContent, and a successful response
        // replaces the whole value of commentListLiveData rather than adding to it.
        if (networkInfo?.isAvailable ?: false) {
            observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            // No network: report the failure and broadcast event code 99
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage<Any>(99, null))
        }
    }
}
