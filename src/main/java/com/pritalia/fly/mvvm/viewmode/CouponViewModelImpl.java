/*
 * Sets up two coupon LiveData streams, one for coupon data and one for coupon status, each watched
 * by a CouponObserver that passes its values to the attached CouponView2. Both fields stay null
 * until getRepository runs, and observation is tied to the lifecycle owner present at that moment.
 */
package com.pritalia.fly.mvvm.viewmode;

import androidx.lifecycle.LifecycleOwner;

import app.api.remote.CouponStateHolder;
import com.melvitix.tools.base.BindingModel;

import com.pritalia.fly.mvvm.model.bean.CouponInfo;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import kotlin.jvm.internal.Intrinsics;

public final class CouponViewModelImpl extends BaseViewModel {
    public BaseLiveData<Bean<CouponInfo>> couponLiveData;
    public BaseLiveData<Bean<CouponInfo>> couponStatusLiveData;

    @Override
    public BindingModel getRepository() {
        BaseLiveData<Bean<CouponInfo>> baseLiveData = new BaseLiveData<>();
        // Each call replaces the field with a new LiveData, so observers added by earlier calls
        // stay on the old objects and no longer receive values posted through the field.
        this.couponLiveData = baseLiveData;
        CouponObserver observer = new CouponObserver(0, this);
        Intrinsics.checkNotNullParameter(this, "$this$observe");
        Intrinsics.checkNotNullParameter(baseLiveData, "liveData");
        Intrinsics.checkNotNullParameter(observer, "observer");
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            baseLiveData.observe(lifecycleOwner, observer);
        }
        BaseLiveData baseLiveData2 = new BaseLiveData();
        this.couponStatusLiveData = baseLiveData2;
        CouponObserver statusObserver = new CouponObserver(1, this);
        Intrinsics.checkNotNullParameter(this, "$this$observe");
        Intrinsics.checkNotNullParameter(baseLiveData2, "liveData");
        Intrinsics.checkNotNullParameter(statusObserver, "observer");
        LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        if (lifecycleOwner2 != null) {
            baseLiveData2.observe(lifecycleOwner2, statusObserver);
        }
        // The returned holder is not linked to either LiveData here.
        return new CouponStateHolder();
    }
}
