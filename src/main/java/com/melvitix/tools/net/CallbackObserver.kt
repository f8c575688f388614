package com.melvitix.tools.net

import com.melvitix.tools.bean.Bean
import com.melvitix.tools.event.EventMessage
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus

/**
 * Hands the Bean envelope of one request to its [ResultCallback]: every answer goes to onSuccess,
 * whose callers look at the code themselves (200, or a refusal such as -2099 with its message);
 * a network failure goes to onError. Codes 401 (token expired) and 402 (token revoked) are also
 * posted on EventBus, where MainActivity refreshes the token or logs the user out.
 */
class CallbackObserver<T>(private val callback: ResultCallback<T>) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T & Any) {
        // Every T must be a Bean, or this throws ClassCastException.
        val bean = t as Bean<*>
        // The event is posted first, and the answer still goes to onSuccess, so callers also
        // receive 401 and 402.
        if (bean.code == 401 || bean.code == 402) {
            EventBus.getDefault().post(EventMessage<Any?>(bean.code, null))
        }
        callback.onSuccess(t)
    }

    override fun onError(e: Throwable) {
        callback.onError(e)
    }

    override fun onComplete() {
    }
}
