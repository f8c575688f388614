/*
 * Builds, without starting, an AnimatorSet that scales a view on both axes from 1 to scale and
 * back over 3000 ms per cycle, with both axes animating together.
 */
package app.ad.loader;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

public final class PulseAnimator {
    @SuppressLint({"WrongConstant"})
    public static final AnimatorSet createPulseAnimator(View view, float scale) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, scale, 1.0f).setDuration(3000L);
        // A repeat count of -1 equals ValueAnimator.INFINITE, so the pulse runs until the set is
        // cancelled; for example, scale 1.1 makes the view 10% larger at mid-cycle.
        scaleX.setRepeatCount(-1);
        scaleX.setRepeatMode(-1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, scale, 1.0f).setDuration(3000L);
        scaleY.setRepeatCount(-1);
        scaleY.setRepeatMode(-1);
        animatorSet.playTogether(scaleX, scaleY);
        return animatorSet;
    }
}
