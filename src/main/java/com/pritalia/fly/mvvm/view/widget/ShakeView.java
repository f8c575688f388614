package com.pritalia.fly.mvvm.view.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shakes its content from side to side, over and over, to draw the eye (the gold coin dialog's
 * double-reward button).
 */
public class ShakeView extends FrameLayout {
    private ObjectAnimator animator;
    private boolean drag;

    public ShakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Starts shaking; a running shake is restarted.
     */
    public void a() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, -6f, 6f, -6f, 6f, 0f);
        animator.setDuration(800);
        animator.setStartDelay(400);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
    }

    /**
     * The dialog sets this when it opens; the flag is only kept.
     */
    public void setDrag(boolean drag) {
        this.drag = drag;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
