/*
 * Banner variant built on LoopBanner with its own handler, transformer, item type, click forwarder
 * and init task; unlike Banner it has no page callback or backdrop setter, and it exposes a public
 * autoPlay flag.
 */
package com.melvitix.tools.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.banner.BannerSubscriptAutoPlayHandler;
import app.ui.banner.BannerSubscriptInitTask;
import app.ui.banner.BannerSubscriptItemClickForwarder;
import app.ui.banner.BannerSubscriptPageTransformer;

/**
 * 带角标的图片轮播
 */
public class BannerSubscript extends LoopBanner<BannerSubscript.Item> {

    /**
     * Public field; the click forwarder built for each page receives this banner and the clicked
     * item.
     */
    public OnItemClickListener onItemClickListener;
    /**
     * Set by the caller once startTimer has run.
     */
    public boolean autoPlay;

    public BannerSubscript(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called from the LoopBanner constructor, before this class's constructor body or fields are
     * set up.
     */
    @Override
    Handler createAutoPlayHandler() {
        return new BannerSubscriptAutoPlayHandler(this);
    }

    @Override
    ViewPager.PageTransformer createPageTransformer() {
        return new BannerSubscriptPageTransformer(this);
    }

    @Override
    Item createItem(View view, int position) {
        return new Item(view, position);
    }

    @Override
    View.OnClickListener createClickForwarder(Item item) {
        return new BannerSubscriptItemClickForwarder(this, item);
    }

    @Override
    Runnable createInitTask() {
        return new BannerSubscriptInitTask(this);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Adds nothing to LoopBanner.Item; it only gives this banner its own item type.
     */
    public static class Item extends LoopBanner.Item {
        public Item(View view, int position) {
            super(view, position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
