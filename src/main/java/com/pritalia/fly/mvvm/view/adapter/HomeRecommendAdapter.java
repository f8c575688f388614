/*
 * Creates a BaseRichRecyclerViewAdapter over a new empty list for the given context, adding no
 * behaviour of its own.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;

import com.melvitix.tools.base.BaseRichRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HomeRecommendAdapter extends BaseRichRecyclerViewAdapter {
    public HomeRecommendAdapter(Context context) {
        super(context, new java.util.ArrayList<>());
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
