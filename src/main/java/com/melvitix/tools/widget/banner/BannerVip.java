/*
 * Member-page banner on LoopBanner: it plugs in its own handler, transformer, item type, click
 * forwarder and init task, and keeps a click listener and an isAutoPlay flag as public fields.
 */
package com.melvitix.tools.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.ui.banner.BannerVipAutoPlayHandler;
import app.ui.banner.BannerVipInitTask;
import app.ui.banner.BannerVipItemClickForwarder;
import app.ui.banner.BannerVipPageTransformer;

/**
 * 会员页的图片轮播
 */
public class BannerVip extends LoopBanner<BannerVip.Item> {

    /**
     * Public field; the click forwarder built for each page receives this banner and the clicked
     * item.
     */
    public ItemClickListener itemClickListener;
    /**
     * Set by the caller once startTimer has run.
     */
    public boolean isAutoPlay;

    public BannerVip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    Handler createAutoPlayHandler() {
        // Runs inside the LoopBanner constructor, so this class's constructor body has not run
        // yet.
        return new BannerVipAutoPlayHandler(this);
    }

    @Override
    ViewPager.PageTransformer createPageTransformer() {
        return new BannerVipPageTransformer(this);
    }

    @Override
    Item createItem(View view, int position) {
        return new Item(view, position);
    }

    @Override
    View.OnClickListener createClickForwarder(Item item) {
        return new BannerVipItemClickForwarder(this, item);
    }

    @Override
    Runnable createInitTask() {
        return new BannerVipInitTask(this);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Adds nothing to LoopBanner.Item; it only gives this banner its own item type.
     */
    public static class Item extends LoopBanner.Item {
        public Item(View view, int position) {
            super(view, position);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
