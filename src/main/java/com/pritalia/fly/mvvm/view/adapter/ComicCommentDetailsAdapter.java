/*
 * Subclasses the rich adapter with only a constructor that rejects a null context, so every list
 * behaviour comes from the base class.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;

import com.melvitix.tools.base.BaseRichRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * @类描述: 漫画评论详情
 */
public final class ComicCommentDetailsAdapter extends BaseRichRecyclerViewAdapter {

    public ComicCommentDetailsAdapter(Context context) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");

    }

}
