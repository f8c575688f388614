/*
 * Feeds every dispatched touch to a GestureDetector and, while enableScale is set, to a
 * ScaleGestureDetector, then dispatches it as usual. The gesture callbacks forward taps, scrolls
 * and flings to onEventListener and return false. Scaling writes the clamped scale to the view's
 * own scaleX and scaleY, so the whole list zooms about its pivot.
 */
package com.pritalia.fly.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 漫画阅读列表：把点击、滑动和快速滑动交给 OnGestureListener，开启缩放后可双指缩放页面
 */
public class ComicReadRecyclerView extends RecyclerView {

    /**
     * Gestures seen on the page list; the list still scrolls by itself.
     */
    public interface OnGestureListener {
        void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);

        void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

        void onSingleTap(MotionEvent event);
    }

    /**
     * When null, gestures are still detected but dropped.
     */
    public OnGestureListener onEventListener;
    public boolean enableScale;
    public float scale = 1.0f;
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;

    public ComicReadRecyclerView(Context context) {
        this(context, null);
    }

    public ComicReadRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onEventListener != null) onEventListener.onSingleTap(e);
                // Returning false leaves the tap unconsumed; dispatchTouchEvent ignores the
                // detector's result either way.
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // e1 may be null, e.g. when the detector never saw the down event, so such scrolls
                // and flings are not forwarded.
                if (onEventListener != null && e1 != null) onEventListener.onScroll(e1, e2, distanceX, distanceY);
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (onEventListener != null && e1 != null) onEventListener.onFling(e1, e2, velocityX, velocityY);
                return false;
            }
        });
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The page zoom stays between the natural size and three times it.
                scale = Math.max(1.0f, Math.min(3.0f, scale * detector.getScaleFactor()));
                // E.g. at scale 2.5 a pinch factor of 1.5 gives 3.75, clamped to 3.0; from 2.0 a
                // factor of 0.3 gives 0.6, clamped to 1.0.
                setScaleX(scale);
                setScaleY(scale);
                // Returning true makes the detector measure the next factor from the current span,
                // so factors compound step by step.
                return true;
            }
        });
    }

    /**
     * Only gates feeding the scale detector; turning it off keeps the current scale applied.
     */
    public void setEnableScale(boolean enableScale) {
        this.enableScale = enableScale;
    }

    public void setOnEventListener(OnGestureListener listener) {
        this.onEventListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Every event passes the detectors first, whichever child or the list itself takes it.
        gestureDetector.onTouchEvent(e);
        if (enableScale) scaleDetector.onTouchEvent(e);
        return super.dispatchTouchEvent(e);
    }
}
