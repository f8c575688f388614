/*
 * Runs comment detail requests: each callback method asks the repository model for a request,
 * subscribes on the IO scheduler when a network is available and delivers the Bean result on the
 * main thread into one of the LiveData fields. getRepository must run first, because it creates
 * those LiveData fields and attaches their observers, which pass each value on to the view.
 * Calling any request method before that throws on the uninitialized field. Errors, and the
 * offline case, go straight to view.onError, and offline also posts an EventBus message.
 */
package com.pritalia.fly.mvvm.viewmode

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Observer
import app.api.contract.BoundsCallback
import app.api.contract.CommentRepository
import app.api.contract.CommentView
import app.api.remote.CommentDetailsModel
import com.melvitix.tools.base.BindingModel
import com.melvitix.tools.net.CallbackObserver
import com.melvitix.tools.net.ResultCallback
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.mvvm.model.bean.comment.CommentDetails
import com.pritalia.fly.mvvm.model.bean.comment.ReplyList
import com.melvitix.tools.base.BaseLiveData
import com.melvitix.tools.base.BaseViewModel
import com.melvitix.tools.bean.Bean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class CommentDetailsViewModelImpl: BaseViewModel<CommentView, CommentRepository>(), BoundsCallback {

    /**
     * Filled by onFlagChanged; its observer uses index 0, so each value reaches view.onSubmitted.
     */
    lateinit var likeComment: BaseLiveData<Bean<Any>>

    lateinit var getCommentDetails: BaseLiveData<Bean<CommentDetails>>

    lateinit var getReplyList: BaseLiveData<Bean<ReplyList>>

    /**
     * Filled by onQuad; its observer uses index 1, so each value reaches view.onDeleted.
     */
    lateinit var sendReply: BaseLiveData<Bean<Any>>

    /**
     * Nothing in this class sets it; its observer uses index 2 and forwards to view.onLiked.
     */
    lateinit var liked: BaseLiveData<Bean<Any>>

    /**
     * Observers are attached only if lifecycleOwner is non-null at this moment; otherwise the
     * LiveData exists but nothing forwards its values to the view.
     */
    override fun getRepository(): BindingModel {
        likeComment = BaseLiveData()
        lifecycleOwner?.let { owner -> likeComment.observe(owner, ChangeObserver(0, this)) }
        getCommentDetails = BaseLiveData()
        lifecycleOwner?.let { owner ->
            getCommentDetails.observe(owner, object :Observer<Bean<CommentDetails>> {
                override fun onChanged(t: Bean<CommentDetails>) {
                    view?.onCommentDetails(t)
                }
            })
        }
        getReplyList = BaseLiveData()
        lifecycleOwner?.let { owner ->
            getReplyList.observe(owner, object :Observer<Bean<ReplyList>> {
                override fun onChanged(it: Bean<ReplyList>) {
                    view?.onReplyList(it)
                }
            })
        }
        sendReply = BaseLiveData()
        lifecycleOwner?.let { owner -> sendReply.observe(owner, ChangeObserver(1, this)) }
        liked = BaseLiveData()
        lifecycleOwner?.let { owner -> liked.observe(owner, ChangeObserver(2, this)) }
        return CommentDetailsModel()
    }

    override fun onQuad(commentId: String, targetId: String?, parentId: String?, content: String) {
        // getContext and model must both be non-null here, or the !! throws before any request is
        // made.
        val context = getContext()!!
        // The request is built before the network check, but it is only subscribed when the
        // network is available.
        val result = model!!.postReply(commentId, targetId, parentId, content)
        val callback = object : ResultCallback<Bean<Any>>() {
            override fun onSuccess(bean: Bean<Any>) {
                sendReply.value = bean
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }
        // Subscribe only when a network is available; otherwise report an error and post event 99
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // A null activeNetworkInfo counts as no network, because the elvis operator turns null
        // into false.
        if (activeNetworkInfo?.isAvailable ?: false) {
            // subscribeOn moves the network work to the IO pool, while observeOn delivers on the
            // main thread, where setting LiveData.value is allowed.
            result.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            // The offline error is reported synchronously with a plain Throwable that carries no
            // message.
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage(99, null))
        }
    }

    override fun onFlagChanged(commentId: String, star: Boolean) {
        val context = getContext()!!
        val result = model!!.starComment(commentId, star)
        val callback = object : ResultCallback<Bean<Any>>() {
            override fun onSuccess(bean: Bean<Any>) {
                // The response data is overwritten with the requested star state, so the observer
                // sees true or false instead of the server payload.
                bean.data = star
                likeComment.value = bean
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }
        // Subscribe only when a network is available; otherwise report an error and post event 99
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo?.isAvailable ?: false) {
            result.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage(99, null))
        }
    }

    override fun onStringSet(commentId: String) {
        val context = getContext()!!
        // This call is ungated like the others; a missing context or model fails with the same !!
        // exception.
        val result = model!!.getCommentDetail(commentId)
        val callback = object : ResultCallback<Bean<CommentDetails>>() {
            override fun onSuccess(bean: Bean<CommentDetails>) {
                // On success the bean goes to getCommentDetails, whose observer calls
                // view.onCommentDetails.
                getCommentDetails.value = bean
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }
        // Subscribe only when a network is available; otherwise report an error and post event 99
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo?.isAvailable ?: false) {
            result.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage(99, null))
        }
    }

    override fun onBoundsChanged(commentId: String?, qString: String?, rect: Int, margin: Int) {
        val context = getContext()!!
        // All four arguments are passed to the model unchanged, and the nullable ones may stay
        // null.
        val result = model!!.getReplyList(commentId, qString, rect, margin)
        val callback = object : ResultCallback<Bean<ReplyList>>() {
            override fun onSuccess(bean: Bean<ReplyList>) {
                // The result goes to getReplyList, whose observer passes it to view.onReplyList.
                getReplyList.value = bean
            }

            override fun onError(e: Throwable) {
                view?.onError(e)
            }
        }
        // Subscribe only when a network is available; otherwise report an error and post event 99
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        if (activeNetworkInfo?.isAvailable ?: false) {
            result.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(CallbackObserver(callback))
        } else {
            callback.onError(Throwable())
            EventBus.getDefault().post(EventMessage(99, null))
        }
    }
}
