/*
 * Plays one video page through a MediaPlayer bound to the page's TextureView surface, built lazily
 * by prepare and torn down by release. The surface callbacks and prepare meet through pending: a
 * prepare asked for before any surface exists is replayed by initView or
 * onSurfaceTextureAvailable. autoPlay decides whether the asynchronous prepared callback starts
 * playback. play sets it and pause clears it, so whichever of the two comes later wins while
 * preparation is still running.
 */
package app.adapter.click

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import com.melvitix.tools.base.BaseItemHolder
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ItemVideoV2Binding
import com.pritalia.fly.mvvm.model.bean.VideoInfoBean

/**
 * One page of the video tab: plays the video whose URL is [data].id with a MediaPlayer on the
 * page's TextureView. preload prepares it without playing, prepare with [autoPlay] starts it as
 * soon as it is ready, release frees the player; a tap on the page pauses or resumes.
 */
class VideoHolder(data: VideoInfoBean?) : BaseItemHolder<VideoInfoBean, ItemVideoV2Binding>(data),
    TextureView.SurfaceTextureListener {

    var autoPlay = false
    private var player: MediaPlayer? = null
    private var surface: Surface? = null
    /**
     * Set by the prepared callback and cleared by release; play and pause touch the player only
     * while it is true.
     */
    private var prepared = false
    /** prepare was asked for before the surface existed; it runs when the surface arrives. */
    private var pending = false

    override fun getLayoutId() = R.layout.item_video_v2

    override fun inflateBinding(view: View) = ItemVideoV2Binding(
        view as FrameLayout,
        view.findViewById(R.id.video_container),
        view.findViewById(R.id.cover_image),
        view.findViewById(R.id.progress_bar),
        view.findViewById(R.id.video_texture),
        view.findViewById(R.id.overlay_view)
    )

    override fun initView() {
        binding.videoTexture.surfaceTextureListener = this
        // A reused view may already have its texture, and onSurfaceTextureAvailable does not fire
        // for it then, so the surface is taken here.
        binding.videoTexture.surfaceTexture?.let { surface = Surface(it) }
        binding.coverImage.visibility = if (player?.isPlaying == true) View.GONE else View.VISIBLE
        binding.progressBar.visibility = View.GONE
        binding.overlayView.setOnClickListener {
            if (player?.isPlaying == true) pause() else play()
        }
        if (pending) prepare()
    }

    fun preload() {
        autoPlay = false
        prepare()
    }

    fun prepare() {
        val url = data?.id ?: return
        val s = surface
        if (s == null) {
            pending = true
            return
        }
        pending = false
        // A repeat prepare never builds a second player. It starts an already prepared one when
        // autoPlay is set, and otherwise leaves the decision to the prepared callback.
        if (player != null) {
            if (prepared && autoPlay) play()
            return
        }
        val mp = MediaPlayer()
        player = mp
        mp.setOnPreparedListener {
            prepared = true
            viewHolder?.let { binding.progressBar.visibility = View.GONE }
            if (autoPlay) play()
        }
        // Restarting on completion loops the video.
        mp.setOnCompletionListener { it.start() }
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener, which would restart the video.
        mp.setOnErrorListener { _, _, _ ->
            viewHolder?.let { binding.progressBar.visibility = View.GONE }
            release()
            true
        }
        try {
            mp.setSurface(s)
            mp.setDataSource(url)
            // prepareAsync returns at once; the spinner shows until the prepared or error listener
            // runs.
            mp.prepareAsync()
            viewHolder?.let { binding.progressBar.visibility = View.VISIBLE }
        } catch (e: Exception) {
            e.printStackTrace()
            // A setup failure frees the half-built player so that a later prepare starts over.
            release()
        }
    }

    fun play() {
        val mp = player
        if (mp == null || !prepared) {
            autoPlay = true
            prepare()
            return
        }
        mp.start()
        viewHolder?.let { binding.coverImage.visibility = View.GONE }
    }

    fun pause() {
        autoPlay = false
        if (prepared) player?.pause()
    }

    fun release() {
        player?.release()
        player = null
        prepared = false
        pending = false
        viewHolder?.let { binding.coverImage.visibility = View.VISIBLE }
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture)
        if (pending) prepare()
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        release()
        surface = null
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
