/*
 * The view builds its own five TextViews and exposes only colour setters for them. The tick
 * Runnable renders baseTime, then, while time is left and the activity is alive, decrements it and
 * reposts itself a second later on the main-thread handler. start clears any pending tick first,
 * so two loops never run together, and detaching from the window removes it.
 */
package com.pritalia.fly.mvvm.view.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The coupon dialogs' countdown: hours, minutes and seconds in three boxes parted by colons,
 * counting baseTime (seconds) down once a second after start(activity) until it reaches 0 or
 * the activity finishes.
 */
public class CountDownLayout extends LinearLayout {
    private final TextView[] boxes = new TextView[3];
    private final TextView[] colons = new TextView[2];
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long baseTime;
    private Activity activity;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            show();
            // E.g. with baseTime 2: shows 00:00:02 and posts, shows 00:00:01 and posts, shows
            // 00:00:00 and stops. A null activity shows once without counting.
            if (baseTime > 0 && activity != null && !activity.isFinishing()) {
                baseTime--;
                handler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                // Colons go before boxes 1 and 2, so the children run box, colon, box, colon, box.
                colons[i - 1] = new TextView(context);
                colons[i - 1].setText(":");
                colons[i - 1].setPadding(6, 0, 6, 0);
                addView(colons[i - 1]);
            }
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setPadding(8, 2, 8, 2);
            addView(boxes[i]);
        }
        show();
    }

    public long getBaseTime() {
        return baseTime;
    }

    /**
     * The seconds left; a negative value shows as 00:00:00.
     */
    public void setBaseTime(long baseTime) {
        // A running tick is not restarted; it reads the field, so it continues from the new value.
        this.baseTime = Math.max(0, baseTime);
        show();
    }

    /**
     * Starts (or restarts) the countdown, which stops with the activity.
     */
    public void start(Activity activity) {
        this.activity = activity;
        handler.removeCallbacks(tick);
        tick.run();
    }

    public void setBackColor(int drawableRes) {
        for (TextView box : boxes) {
            box.setBackgroundResource(drawableRes);
        }
    }

    public void setTextColor(int color) {
        for (TextView box : boxes) {
            box.setTextColor(color);
        }
    }

    public void setColonColor(int color) {
        for (TextView colon : colons) {
            colon.setTextColor(color);
        }
    }

    private void show() {
        // E.g. 3725 s gives 1 h, 2 min, 5 s, shown as 01:02:05. Hours are not capped, so 360000 s
        // shows 100 in the first box.
        long[] parts = {baseTime / 3600, baseTime % 3600 / 60, baseTime % 60};
        for (int i = 0; i < 3; i++) {
            boxes[i].setText(parts[i] > 9 ? String.valueOf(parts[i]) : "0" + parts[i]);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this the pending tick would keep running and keep the view and activity
        // referenced after the view is gone.
        handler.removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
