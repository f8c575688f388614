package com.pritalia.fly.mvvm.model.bean.download

/**
 * Whether the user may download, as the backend answers it.
 */
class ComicDownloadBean {
    /**
     * status defaults to 0 until set.
     */
    var status = 0
}
