/*
 * Forwards each Bean emitted by one of CouponViewModelImpl's coupon LiveData objects to that view
 * model's CouponView2, choosing the view method by type.
 */
package com.pritalia.fly.mvvm.viewmode;

import androidx.lifecycle.Observer;

import app.api.contract.CouponView2;

import com.melvitix.tools.bean.Bean;

import kotlin.jvm.internal.Intrinsics;

public final class CouponObserver<T> implements Observer {
    // 0 forwards coupon data, 1 forwards the coupon status
    public final int type;
    public final Object viewModel;

    public CouponObserver(int i, Object obj) {
        this.type = i;
        this.viewModel = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        if (i == 0) {
            Bean bean = (Bean) obj;
            // viewModel must be a CouponViewModelImpl or the cast fails; a null view drops the
            // value silently.
            CouponView2 view = (CouponView2) ((CouponViewModelImpl) this.viewModel).view;
            if (view != null) {
                Intrinsics.checkNotNullExpressionValue(bean, "it");
                view.showCoupon(bean);
            }
        } else if (i == 1) {
            Bean bean2 = (Bean) obj;
            CouponView2 view2 = (CouponView2) ((CouponViewModelImpl) this.viewModel).view;
            if (view2 != null) {
                Intrinsics.checkNotNullExpressionValue(bean2, "it");
                view2.showCouponStatus(bean2);
            }
        } else {
            // Any type other than 0 or 1 throws NullPointerException on the first change.
            throw null;
        }
    }
}
