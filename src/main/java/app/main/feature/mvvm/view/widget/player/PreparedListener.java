/*
 * Joins preparation to playback: when MediaPlayer finishes preparing, MPVV's play is called, so no
 * caller has to start it.
 */
package app.main.feature.mvvm.view.widget.player;

import android.media.MediaPlayer;

import com.pritalia.fly.mvvm.view.widget.player.MPVV;

/**
 * Starts playback once the MediaPlayer has finished preparing.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final MPVV player;

    public PreparedListener(MPVV player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player.play();
    }
}
