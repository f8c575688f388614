/*
 * PagerAdapter over a list of prebuilt views where each page object is the view itself. It is
 * added to the container on instantiate and removed on destroy, so isViewFromObject is an identity
 * check.
 */
package com.melvitix.tools.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * ViewPager 适配器
 */
public final class BasePagerAdapter extends PagerAdapter {

    /**
     * The caller's list is kept as given, not copied.
     */
    public final List<View> views;

    public BasePagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
}
