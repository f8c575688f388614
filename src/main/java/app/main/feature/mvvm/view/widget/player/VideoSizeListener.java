package app.main.feature.mvvm.view.widget.player;

import android.media.MediaPlayer;

import com.pritalia.fly.mvvm.view.widget.player.MPVV;

/**
 * Keeps the size of the playing video on the player and lays it out again.
 */
public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final MPVV player;

    public VideoSizeListener(MPVV player) {
        this.player = player;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // The size is stored before the layout request, so the next measure pass sees the new
        // video size.
        player.videoWidth = width;
        player.videoHeight = height;
        player.requestLayout();
    }
}
