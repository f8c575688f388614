/*
 * Keeps the YouLiao fragment's player and overlay views in step with playback events. Preparing
 * shows the progress bar. Starting hides the shadow and progress bar, then hides the binding's
 * view group when the fragment is visible to the user. When it is not visible, starting instead
 * pauses the player and shows that group. Completion replays only while visible, and release calls
 * play on the player again.
 */
package app.ui.actions;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;

import com.pritalia.fly.databinding.FragmentYouliaoBinding;
import com.pritalia.fly.mvvm.view.fragment.YouLiaoFragment;
import com.pritalia.fly.mvvm.view.widget.player.MPVV;

import kotlin.jvm.internal.Intrinsics;

public final class YouLiaoPlayerListener implements MPVV.PlayListener {
    public final YouLiaoFragment fragment;

    public YouLiaoPlayerListener(YouLiaoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete() {
        YouLiaoFragment fragment = this.fragment;
        // Replaying on completion loops playback for as long as the fragment stays visible.
        if (fragment.visibleToUser) {
            MPVV mpvv = fragment.player;
            if (mpvv != null) {
                mpvv.play();
            }
        }
    }

    @Override
    public final void onStart() {
        View view = this.fragment.shadowView;
        if (view != null) {
            // 8 is View.GONE.
            view.setVisibility(8);
        }
        ProgressBar progressBar = this.fragment.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(8);
        }
        YouLiaoFragment fragment = this.fragment;
        // When hidden, playback is paused as soon as it starts and the group is set to 0,
        // View.VISIBLE.
        if (fragment.visibleToUser) {
            Group group = ((FragmentYouliaoBinding) fragment.getBinding()).view;
            Intrinsics.checkNotNullExpressionValue(group, "binding.view");
            group.setVisibility(8);
            return;
        }
        MPVV mpvv = fragment.player;
        if (mpvv != null) {
            mpvv.pause();
        }
        Group group2 = ((FragmentYouliaoBinding) this.fragment.getBinding()).view;
        Intrinsics.checkNotNullExpressionValue(group2, "binding.view");
        group2.setVisibility(0);
    }

    @Override
    public void onPrepare() {
        ProgressBar progressBar = this.fragment.progressBar;
        if (progressBar != null) {
            progressBar.setVisibility(0);
        }
    }

    @Override
    public void onPause() {
    }
    @Override
    public final void onRelease() {
        MPVV mpvv = this.fragment.player;
        if (mpvv != null) {
            mpvv.play();
        }
    }
}
