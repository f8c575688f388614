package com.pritalia.fly.mvvm.model.bean

/**
 * A video of the video tab, by its id.
 */
data class VideoInfoBean(var id: String? = null)
