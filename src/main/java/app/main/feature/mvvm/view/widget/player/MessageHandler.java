/*
 * Polls playback progress on the main thread. Each message 0 reports the position as a percentage
 * and posts itself again a second later, so a single message keeps the loop going.
 */
package app.main.feature.mvvm.view.widget.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pritalia.fly.mvvm.view.widget.player.MPVV;

/**
 * Message 0 reports the playing progress (percent of the duration) to the player's
 * ProgressListener and comes back once a second.
 */
public final class MessageHandler extends Handler {
    public final MPVV player;

    public MessageHandler(MPVV player) {
        super(Looper.getMainLooper());
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0) return;
        MediaPlayer mediaPlayer = player.mediaPlayer;
        try {
            if (mediaPlayer != null && player.progressListener != null && mediaPlayer.isPlaying()) {
                int duration = player.getDuration();
                if (duration > 0) {
                    // Integer division: 45000 ms of 180000 gives 45. A duration of zero or less is
                    // skipped, which avoids dividing by zero.
                    player.progressListener.onProgress(player.getCurrentPosition() * 100 / duration);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        // Rescheduled even when nothing was reported or the player threw IllegalStateException.
        sendEmptyMessageDelayed(0, 1000);
    }
}
