package com.pritalia.fly.mvvm.viewmode;

import androidx.lifecycle.LifecycleOwner;

import app.api.remote.CouponStateHolder;
import app.tools.common.model.BindingModel;

import com.pritalia.fly.mvvm.model.bean.CouponInfo;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.base.ContextViewModel;
import com.melvitix.tools.bean.Bean;

import g0.p.c.Intrinsics;

public final class CouponViewModelImpl extends ContextViewModel {
    public BaseLiveData<Bean<CouponInfo>> couponLiveData;
    public BaseLiveData<Bean<CouponInfo>> couponStatusLiveData;

    @Override
    public BindingModel getRepository() {
        // Both LiveData fields are created here, so they stay null until getRepository has run.
        BaseLiveData<Bean<CouponInfo>> baseLiveData = new BaseLiveData<>();
        this.couponLiveData = baseLiveData;
        CouponObserver observer = new CouponObserver(0, this);
        Intrinsics.e(this, "$this$observe");
        Intrinsics.e(baseLiveData, "liveData");
        Intrinsics.e(observer, "observer");
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // Without a lifecycle owner neither observer is attached and posted coupon values are
        // dropped silently.
        if (lifecycleOwner != null) {
            baseLiveData.observe(lifecycleOwner, observer);
        }
        BaseLiveData baseLiveData2 = new BaseLiveData();
        this.couponStatusLiveData = baseLiveData2;
        CouponObserver statusObserver = new CouponObserver(1, this);
        Intrinsics.e(this, "$this$observe");
        Intrinsics.e(baseLiveData2, "liveData");
        Intrinsics.e(statusObserver, "observer");
        LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        if (lifecycleOwner2 != null) {
            baseLiveData2.observe(lifecycleOwner2, statusObserver);
        }
        return new CouponStateHolder();
    }
}
