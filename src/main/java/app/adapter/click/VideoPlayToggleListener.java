/*
 * Toggles playback of a video row on click. A video that is playing is paused and the play/pause
 * overlay is shown; otherwise the overlay is hidden and play is called.
 */
package app.adapter.click;

import android.media.MediaPlayer;
import android.view.View;

import com.pritalia.fly.databinding.ItemVideoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayToggleListener implements View.OnClickListener {
    public final ItemVideoBinding binding;

    public VideoPlayToggleListener(ItemVideoBinding binding_) {
        binding = binding_;
    }

    @Override
    public final void onClick(View view) {
        MediaPlayer mediaPlayer = binding.videoPlayer.mediaPlayer;
        boolean playing = true;
        // A missing MediaPlayer counts as not playing, so a click before the player exists takes
        // the play branch.
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            playing = false;
        }
        if (playing) {
            View playPauseView = binding.playPauseView;
            Intrinsics.checkNotNullExpressionValue(playPauseView, "binding.ppv");
            // 0 is View.VISIBLE, so the overlay shows while the video is paused.
            playPauseView.setVisibility(0);
            binding.videoPlayer.pause();
            return;
        }
        View playPauseView = binding.playPauseView;
        Intrinsics.checkNotNullExpressionValue(playPauseView, "binding.ppv");
        // 8 is View.GONE, so the overlay is removed from layout before playback starts.
        playPauseView.setVisibility(8);
        binding.videoPlayer.play();
    }
}
