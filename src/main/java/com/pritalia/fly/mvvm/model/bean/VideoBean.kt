package com.pritalia.fly.mvvm.model.bean

import com.pritalia.fly.mvvm.view.widget.video.VideoView

/**
 * A video being played in a list item: the view that plays it and what to do when it plays,
 * pauses, stops or changes size (a ratio such as "16:9").
 */
class VideoBean {
    var videoView: VideoView? = null
    /**
     * Every callback is nullable and may stay unset, so invoke each with a null-safe call.
     */
    var onPlay: (() -> Unit)? = null
    var onPause: (() -> Unit)? = null
    var onStop: (() -> Unit)? = null
    var onVideoSizeChanged: ((String) -> Unit)? = null
}
