/*
 * Passes the end of playback from MediaPlayer to MPVV's playListener; when no listener is set, the
 * completion is ignored.
 */
package app.main.feature.mvvm.view.widget.player;

import android.media.MediaPlayer;

import com.pritalia.fly.mvvm.view.widget.player.MPVV;

/**
 * Tells the player's PlayListener that the video reached its end.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MPVV player;

    public CompletionListener(MPVV player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // The field is read at each completion, so a listener set after construction is still
        // told.
        if (player.playListener != null) {
            player.playListener.onComplete();
        }
    }
}
