/*
 * Image view behind a banner that shows the image at a given index, loaded through the loader the
 * banner hands it.
 */
package com.melvitix.tools.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import app.ui.banner.BannerImageLoader;

/**
 * 轮播背后的背景图：显示当前页对应的图片
 */
public class BannerBackdropView extends ImageView {

    private BannerImageLoader imageLoader;
    private List<?> imageUrls = new ArrayList<>();

    public BannerBackdropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setImageLoader(BannerImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setImageUrls(List<?> imageUrls) {
        this.imageUrls = imageUrls;
        // A new list shows its first image at once.
        show(0);
    }

    /**
     * Shows the image at position, if there is one.
     */
    public void show(int position) {
        // Without a loader, or with an index past the end, the current image is left as it is.
        if (imageLoader != null && position < imageUrls.size())
            imageLoader.loadImage(getContext(), imageUrls.get(position), this);
    }
}
