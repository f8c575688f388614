package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;

import com.melvitix.tools.base.BaseRichRecyclerViewAdapter;

import g0.p.c.j;

/**
 * Adds no item handling of its own; everything comes from BaseRichRecyclerViewAdapter.
 */
public final class ReadCouponDialogAdapter extends BaseRichRecyclerViewAdapter {
    public ReadCouponDialogAdapter(Context context) {
        super(context, null, 2);
        j.e(context, "context");
    }
}
