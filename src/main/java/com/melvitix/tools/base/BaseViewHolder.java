/*
 * RecyclerView holder that only keeps the item's root view, exposed as rootView alongside
 * itemView.
 */
package com.melvitix.tools.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter 管理框架
 */

public final class BaseViewHolder extends RecyclerView.ViewHolder {

    public final View rootView;

    public BaseViewHolder(View rootView) {
        super(rootView);
        new SparseArray<>();
        this.rootView = rootView;
    }

}
