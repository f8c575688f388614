package app.api.observer

import com.melvitix.tools.bean.Bean
import com.melvitix.tools.net.ResultCallback

/**
 * Takes the answer to reporting a paid order; nothing is shown for it.
 */
class PayOrderObserver : ResultCallback<Bean<Any>>() {
    /**
     * Both answers are dropped; callers learn nothing of the outcome.
     */
    override fun onSuccess(t: Bean<Any>) {
    }

    override fun onError(e: Throwable) {
    }
}
