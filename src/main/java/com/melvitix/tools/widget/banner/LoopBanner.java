/*
 * Pages are built once per image list in setImages, as count + 4 items whose views go to a fixed
 * adapter, and the subclass's init task is posted after that. The page-change listener turns each
 * pager position into an image index for the indicator, the backdrop and the subclass hook,
 * restarts the timer while playing, and, when isLoop is set, jumps from an end copy to the
 * matching real page once scrolling stops. The timer is message 1 on the subclass's handler, sent
 * after duration milliseconds; pause, detach and stopTimer remove it, and resume sends it again
 * while playing.
 */
package com.melvitix.tools.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.ui.banner.BannerImageLoader;
import app.ui.banner.BannerImageTextLoader;
import app.ui.banner.BannerScroller;

/**
 * The paging banner that Banner, BannerSubscript and BannerVip share: a ViewPager over the images
 * with two extra pages at each end, so that it loops (pages 2 .. n+1 are the real ones), plays on
 * a timer and shows the current page on an indicator and a backdrop.
 */
public abstract class LoopBanner<I extends LoopBanner.Item> extends FrameLayout implements LifecycleObserver {

    /**
     * One page: its view and the index of its image.
     */
    public static class Item {
        public final View view;
        public final int position;

        public Item(View view, int position) {
            this.view = view;
            this.position = position;
        }

        public View getView() {
            return view;
        }
    }

    public final ViewPager viewPager;
    public List<I> items;
    /**
     * The last selected pager position; 2 is the first real page.
     */
    public int currentPosition = 2;
    public ViewPager.PageTransformer pageTransformer;
    public boolean isLoop;
    public int displayStyle;
    public float cardScale;
    public float cardOffset;
    public BannerBackdropView backdropView;

    private final BannerScroller scroller;
    private final Handler handler;
    private BannerImageLoader imageLoader;
    private BannerImageTextLoader imageTextLoader;
    private IndicatorView indicatorView;
    private List<?> images = new ArrayList<>();
    private long duration = 3000L;
    /**
     * Whether the timer should run; pausing removes the pending message but keeps this set so
     * onResume can restart it.
     */
    private boolean playing;

    LoopBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        scroller = new BannerScroller(context, new AccelerateDecelerateInterpolator());
        // If this fails, getSpeed and setSpeed still work on the scroller made above but change
        // nothing on screen.
        try {
            // The pager's own scroller has a fixed speed; this one takes setSpeed.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, scroller);
        } catch (ReflectiveOperationException e) {
            // the default speed stays
        }
        // These factories run inside the super constructor, before any subclass constructor body
        // or field initialiser, so they must not rely on subclass state.
        handler = createAutoPlayHandler();
        pageTransformer = createPageTransformer();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Stored first, so the callbacks below and onPageScrollStateChanged see the new
                // position.
                currentPosition = position;
                int real = toRealPosition(position);
                if (indicatorView != null)
                    indicatorView.select(real);
                if (backdropView != null)
                    backdropView.show(real);
                onRealPageSelected(real);
                // Restarting here gives a manual swipe a full duration before the next automatic
                // page.
                if (playing)
                    scheduleNext();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Leaving an extra page jumps, without animation, to the real page it copies.
                if (state != ViewPager.SCROLL_STATE_IDLE || !isLoop || items == null)
                    return;
                int count = images.size();
                // With 3 images the pager has positions 0 to 6 and real pages 2 to 4: position 1
                // jumps to 4 and position 5 to 2, and each pair shows the same image.
                if (currentPosition < 2)
                    setCurrentItem(currentPosition + count, false);
                else if (currentPosition >= count + 2)
                    setCurrentItem(currentPosition - count, false);
            }
        });
    }

    abstract Handler createAutoPlayHandler();

    abstract ViewPager.PageTransformer createPageTransformer();

    abstract I createItem(View view, int position);

    abstract View.OnClickListener createClickForwarder(I item);

    abstract Runnable createInitTask();

    /**
     * Hook for subclasses, given the image index; empty by default.
     */
    void onRealPageSelected(int position) {
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * The pager's own current item, which can differ from currentPosition until a selection event
     * has updated it.
     */
    public int getMCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int position) {
        setCurrentItem(position, true);
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        viewPager.setCurrentItem(position, smoothScroll);
    }

    public void setImageLoader(BannerImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImageLoaderSubscript(BannerImageTextLoader imageTextLoader) {
        this.imageTextLoader = imageTextLoader;
    }

    public void setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
    }

    public void setPageTransformer(ViewPager.PageTransformer pageTransformer) {
        this.pageTransformer = pageTransformer;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Time each page stays, in milliseconds.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getSpeed() {
        // Reads the duration field of the scroller built in the constructor.
        return scroller.duration;
    }

    /**
     * Time one page change takes, in milliseconds.
     */
    public void setSpeed(int speed) {
        scroller.duration = speed;
    }

    /**
     * Builds the pages for the images (URLs or other data for the image loader).
     */
    public void setImages(List<?> images) {
        this.images = images;
        // Looping is switched off for each new list.
        isLoop = false;
        int count = images.size();
        // Resets the indicator to the first dot for the new count.
        if (indicatorView != null)
            indicatorView.setCount(count);
        List<I> pages = new ArrayList<>();
        if (count > 0) {
            // Two extra pages before and after the real ones, so count + 4 in all.
            for (int i = 0; i < count + 4; i++) {
                // Maps page i to its image index, e.g. with 3 images pages 0 to 6 show images 1,
                // 2, 0, 1, 2, 0, 1; the double modulo keeps the result non-negative.
                int real = ((i - 2) % count + count) % count;
                // Every page, copies included, gets its own view and its own image load.
                I item = createItem(createPage(images.get(real), real), real);
                item.view.setOnClickListener(createClickForwarder(item));
                pages.add(item);
            }
        }
        items = pages;
        // currentPosition restarts at the first real page for the new list.
        currentPosition = 2;
        // The transformer is applied only here, so setPageTransformer takes effect at the next
        // setImages.
        viewPager.setPageTransformer(false, pageTransformer);
        viewPager.setAdapter(new PagesAdapter(pages));
        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        // An empty list leaves an empty adapter and posts no init task.
        if (count > 0)
            post(createInitTask());
    }

    private View createPage(Object image, int position) {
        Context context = getContext();
        FrameLayout page = new FrameLayout(context);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        page.addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Without an image loader the page stays blank.
        if (imageLoader != null)
            imageLoader.loadImage(context, image, imageView);
        if (imageTextLoader != null) {
            // the subscripts: a label at the top left and an icon at the top right
            TextView label = new TextView(context);
            // Both subscripts start hidden; the text loader gets the image index and fills them.
            label.setVisibility(View.GONE);
            page.addView(label, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            ImageView icon = new ImageView(context);
            icon.setVisibility(View.GONE);
            page.addView(icon, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            imageTextLoader.loadText(context, image, label, position);
            imageTextLoader.loadImage(context, image, icon, position);
        }
        return page;
    }

    /**
     * The index of the image that a pager position shows.
     */
    public int toRealPosition(int position) {
        int count = images.size();
        // Same mapping as in setImages, e.g. with 3 images positions 0 and 6 both give 1; with no
        // images it returns 0 instead of dividing by zero.
        return count == 0 ? 0 : ((position - 2) % count + count) % count;
    }

    /**
     * Starts paging on the timer.
     */
    public void startTimer() {
        playing = true;
        scheduleNext();
    }

    public void stopTimer() {
        playing = false;
        // Removes the pending tick; what 1 is the only message this class sends.
        handler.removeMessages(1);
    }

    private void scheduleNext() {
        // Removing first keeps at most one pending tick, so repeated calls do not speed up paging.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, duration);
    }

    /**
     * Runs only when this view has been added as an observer of a lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (playing)
            scheduleNext();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // Stops ticks while paused without clearing playing.
        handler.removeMessages(1);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the pending tick so none arrives after the view leaves the window.
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    private static final class PagesAdapter extends PagerAdapter {
        private final List<? extends Item> pages;

        PagesAdapter(List<? extends Item> pages) {
            // Keeps the list built by setImages; each new list comes with a new adapter.
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each position owns one fixed view, so instantiating adds that view and destroying
            // removes it.
            View view = pages.get(position).view;
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
