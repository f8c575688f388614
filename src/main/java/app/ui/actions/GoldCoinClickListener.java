package app.ui.actions;

import android.view.View;

/**
 * Buttons of the gold coin dialog: 0 takes the coins as they are, 1 plays a reward video and
 * takes them doubled once it closes.
 */
public final class GoldCoinClickListener implements View.OnClickListener {
    public final int which;
    public final GoldCoinDialogAction action;

    public GoldCoinClickListener(int which, GoldCoinDialogAction action) {
        this.which = which;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // The dialog closes first in both branches.
        action.dialog.dismiss();
        // Any value other than 0 takes the reward video path.
        if (which == 0) {
            // Without a pair action view, taking the coins as they are does nothing beyond
            // closing.
            if (action.fragment.getPairActionView() != null) {
                action.fragment.getPairActionView().onPairSubmitted(action.tipText, "0");
            }
        } else {
            action.fragment.playRewardAd(action.tipText, 1);
        }
    }
}
