/*
 * Declares an adapter that adds nothing to BaseRichRecyclerViewAdapter beyond requiring a non-null
 * context, so all row handling comes from the base class.
 */
package com.pritalia.fly.mvvm.view.adapter;

import android.content.Context;

import com.melvitix.tools.base.BaseRichRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ReadCouponDialogAdapter extends BaseRichRecyclerViewAdapter {
    public ReadCouponDialogAdapter(Context context) {
        super(context, null, 2);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
