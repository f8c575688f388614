package com.pritalia.fly.mvvm.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list view of the comic grids (home, shelf, search); the callers use it as a plain
 * RecyclerView.
 */
public class SpaceRecyclerView extends RecyclerView {

    public SpaceRecyclerView(Context context) {
        super(context);
    }

    public SpaceRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpaceRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
