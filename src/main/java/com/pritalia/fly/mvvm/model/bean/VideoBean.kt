package com.pritalia.fly.mvvm.model.bean

import android.view.View

/**
 * A video being played in a list item: the view that plays it and what to do when it plays,
 * pauses, stops or changes size.
 */
class VideoBean {
    var videoView: View? = null
    var onPlay: Runnable? = null
    var onPause: Runnable? = null
    var onStop: Runnable? = null
    var onVideoSizeChanged: Runnable? = null
}
