package com.pritalia.fly.mvvm.model.bean

data class AdGroup<T: Any>(var adObject: T? = null, var listener: Callback? = null, var destroy: (()->Unit)? = null) {
    /**
     * The form the Java ad loaders call, (null, null, null, 7, null): the default-argument mask
     * and marker are not used.
     */
    constructor(adObject: T?, listener: Callback?, destroy: (() -> Unit)?, mask: Int, marker: Any?) : this(adObject, listener, destroy)

    /**
     * The callback runs only if one is set. This returns the same group so calls can be chained.
     */
    fun destroyAd(): AdGroup<T> {
        destroy?.let { it() }
        return this
    }

    /**
     * This is an unchecked cast to the caller's type. It throws if adObject is null or of another
     * type.
     */
    inline fun <reified T : Any> getAd(): T {
        return adObject as T
    }

    interface Callback {
        fun onClose() {}
    }
}
