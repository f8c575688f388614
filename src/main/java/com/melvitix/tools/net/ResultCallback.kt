package com.melvitix.tools.net

/**
 * Receives the result of one request through CallbackObserver.
 */
abstract class ResultCallback<T> {
    /**
     * Gets every answer whatever its Bean code; check the code here.
     */
    abstract fun onSuccess(t: T)

    abstract fun onError(e: Throwable)
}
