/*
 * Plain image banner on top of LoopBanner: it supplies its own handler, transformer, item type,
 * click forwarder and init task, and adds a page-change callback and a backdrop that follow the
 * current image.
 */
package com.melvitix.tools.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.banner.BannerAutoPlayHandler;
import app.ui.banner.BannerImageLoader;
import app.ui.banner.BannerInitTask;
import app.ui.banner.BannerItemClickForwarder;
import app.ui.banner.BannerPageTransformer;

/**
 * 图片轮播：setImages 后 start 开始自动翻页
 */
public class Banner extends LoopBanner<Banner.BannerItem> {

    /**
     * Public field; the click forwarder built for each page receives this banner and the clicked
     * item.
     */
    public BannerOnItemClickListener itemClickListener;
    private OnPageChangeListener pageChangeListener;

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    Handler createAutoPlayHandler() {
        // Called from the LoopBanner constructor, before this class's constructor body runs.
        return new BannerAutoPlayHandler(this);
    }

    @Override
    ViewPager.PageTransformer createPageTransformer() {
        return new BannerPageTransformer(this);
    }

    @Override
    BannerItem createItem(View view, int position) {
        return new BannerItem(view, position);
    }

    @Override
    View.OnClickListener createClickForwarder(BannerItem item) {
        return new BannerItemClickForwarder(this, item);
    }

    @Override
    Runnable createInitTask() {
        return new BannerInitTask(this);
    }

    /**
     * Receives the image index, not the pager position, after the indicator and backdrop have been
     * updated.
     */
    @Override
    void onRealPageSelected(int position) {
        if (pageChangeListener != null)
            pageChangeListener.onPageSelected(position);
    }

    public void setOnItemClickListener(BannerOnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    /**
     * The backdrop shows, with the given loader, the image of the current page.
     */
    public void setBackdropView(BannerBackdropView backdropView, BannerImageLoader imageLoader) {
        // The loader is set before the backdrop is stored, so the next page selection can already
        // load an image; the backdrop changes only on page selection or setImageUrls.
        backdropView.setImageLoader(imageLoader);
        this.backdropView = backdropView;
    }

    /**
     * 开始自动翻页
     */
    public void start() {
        // Only starts the timer; the pages themselves come from setImages.
        startTimer();
    }

    public static class BannerItem extends LoopBanner.Item {
        public BannerItem(View view, int position) {
            super(view, position);
        }
    }

    public interface BannerOnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
