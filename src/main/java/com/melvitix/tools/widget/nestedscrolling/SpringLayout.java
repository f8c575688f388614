/*
 * Lets a frame's content be pulled past its scroll limit, driven by the nested scrolling callbacks
 * of a scrolling descendant. Scroll the child leaves unconsumed grows offset at half the finger
 * distance, and scrolling back shrinks it first at full rate. setOffset applies each change to the
 * children and tells the out-of-bounds listener. On release, onStopNestedScroll compares offset
 * with threshold to call onRefresh or onLoadMore and post a SpringRefreshRunnable, or else springs
 * back. moveChild and isScrollAxis fix the axis and are overridden by HorizontalSpringLayout.
 */
package com.melvitix.tools.widget.nestedscrolling;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.widget.refresh.RefreshView;
import unnamed.SpringRefreshRunnable;

/**
 * 弹性布局：内容滚动到头后继续拖动时跟随手指移开（阻尼一半），松手弹回。
 * 顶部拉过阈值时刷新，底部拉过阈值时加载更多。
 */
public class SpringLayout extends FrameLayout {

    /**
     * True while a drag moves the content.
     */
    public boolean dragging;

    private boolean refreshEnabled;
    private boolean loadMoreEnabled;
    private boolean flingLoadMoreEnable;
    private RefreshLoadMoreListener refreshLoadMoreListener;
    private OutOfBoundsListener outOfBoundsListener;
    /**
     * 64dp in pixels; at density 2.0 a pull must reach 128 px to count on release.
     */
    private final float threshold;
    /**
     * Current translation of the content, reset to 0 by springBack; positive past the start,
     * negative past the end.
     */
    private float offset;

    public SpringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        threshold = 64 * context.getResources().getDisplayMetrics().density;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    /**
     * With this on, an upward fling asks for more before the end is reached.
     */
    public void setFlingLoadMoreEnable(boolean enable) {
        this.flingLoadMoreEnable = enable;
    }

    public void setOnRefreshLoadMoreListener(RefreshLoadMoreListener listener) {
        this.refreshLoadMoreListener = listener;
    }

    public void setOnOutOfBoundsListener(OutOfBoundsListener listener) {
        this.outOfBoundsListener = listener;
    }

    /**
     * The first child that shows the refresh, or null.
     */
    public RefreshView getRefreshView() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshView)
                return (RefreshView) getChildAt(i);
        }
        return null;
    }

    /**
     * Moves the content back into place.
     */
    public void springBack() {
        setOffset(0);
    }

    /**
     * Applies the offset to every child except RefreshView ones, which stay in place; the listener
     * hears each change, including the return to 0.
     */
    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RefreshView))
                moveChild(child, value);
        }
        if (outOfBoundsListener != null)
            outOfBoundsListener.onOutOfBounds(value);
    }

    void moveChild(View child, float value) {
        child.setTranslationY(value);
    }

    boolean isScrollAxis(int axes) {
        return (axes & SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        return isScrollAxis(axes);
    }

    @Override
    public void onNestedScrollAccepted(View child, View target, int axes) {
        super.onNestedScrollAccepted(child, target, axes);
        dragging = true;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // The subclass check picks dx for the horizontal layout and dy otherwise, matching the
        // axis that moveChild uses.
        int delta = this instanceof HorizontalSpringLayout ? dx : dy;
        // A scroll back towards the rest position first takes the content back.
        if (offset > 0 && delta > 0 || offset < 0 && delta < 0) {
            // Example: offset 10 and dy 30 give next -20, which crosses 0 and is clamped to 0, so
            // 10 px are consumed and the child scrolls the other 20.
            float next = offset - delta;
            if (offset > 0 && next < 0 || offset < 0 && next > 0)
                next = 0;
            // Only the part that was used is reported as consumed, so the child still scrolls the
            // remainder in the same event.
            int used = Math.round(offset - next);
            setOffset(next);
            if (this instanceof HorizontalSpringLayout)
                consumed[0] = used;
            else
                consumed[1] = used;
        }
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        int rest = this instanceof HorizontalSpringLayout ? dxUnconsumed : dyUnconsumed;
        // Halving gives the drag its resistance: at the top an unconsumed dy of -20 adds 10 to
        // offset.
        if (rest != 0)
            setOffset(offset - rest / 2f);
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        // The content stays put while it is pulled out.
        return offset != 0;
    }

    @Override
    public boolean onNestedFling(View target, float velocityX, float velocityY, boolean consumed) {
        // A positive velocityY asks for more without waiting for a pull; returning false lets the
        // fling still run.
        if (flingLoadMoreEnable && loadMoreEnabled && velocityY > 0 && refreshLoadMoreListener != null)
            refreshLoadMoreListener.onLoadMore();
        return false;
    }

    @Override
    public void onStopNestedScroll(View child) {
        super.onStopNestedScroll(child);
        dragging = false;
        // With threshold 128, an offset of 150 refreshes when refresh is enabled; with refresh
        // disabled it falls through to the last branch and springs back. The posted
        // SpringRefreshRunnable runs later on the UI thread, not during this callback.
        if (offset >= threshold && refreshEnabled) {
            if (refreshLoadMoreListener != null)
                refreshLoadMoreListener.onRefresh();
            post(new SpringRefreshRunnable(0, this));
        } else if (offset <= -threshold && loadMoreEnabled) {
            if (refreshLoadMoreListener != null)
                refreshLoadMoreListener.onLoadMore();
            post(new SpringRefreshRunnable(1, this));
        } else if (offset != 0) {
            springBack();
        }
    }

    /**
     * 下拉刷新与上拉加载
     */
    public interface RefreshLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Told how far the content is pulled out (positive at the top).
     */
    public interface OutOfBoundsListener {
        void onOutOfBounds(float offset);
    }
}
