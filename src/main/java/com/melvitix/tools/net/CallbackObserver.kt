package com.melvitix.tools.net

import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.EventMessage
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * Hands the Bean envelope of one request to its [ResultCallback]: code 200 goes to onSuccess,
 * any other code to onError with the message, and so does a network failure. Codes 401 (token
 * expired) and 402 (token revoked) are also posted on EventBus, where MainActivity refreshes the
 * token or logs the user out.
 */
class CallbackObserver<T>(private val callback: ResultCallback<T>) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T & Any) {
        val bean = t as Bean<*>
        if (bean.code == 200) {
            callback.onSuccess(t)
            return
        }
        if (bean.code == 401 || bean.code == 402) {
            EventBus.getDefault().post(EventMessage<Any?>(bean.code, null))
        }
        callback.onError(Throwable(bean.msg))
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() {
    }
}
