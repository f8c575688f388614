/*
 * Exposes one LiveData of the member's coin balance. getRepository hands it to a ViewModelObserver
 * bound to this ViewModel and returns a DefaultBinding as the repository.
 */
package com.pritalia.fly.mvvm.viewmode;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.api.observer.ViewModelObserver;
import app.api.remote.DefaultBinding;
import com.melvitix.tools.base.BindingModel;

import com.pritalia.fly.mvvm.model.bean.MemberCoins;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import kotlin.jvm.internal.Intrinsics;

public final class MemberCoinsViewModelImpl extends BaseViewModel {
    /**
     * Created with the instance and final, so it is never null, even before getRepository runs,
     * and repeated calls observe the same object.
     */
    public final BaseLiveData<Bean<MemberCoins>> memberCoins = new BaseLiveData<>();

    @Override
    public BindingModel getRepository() {

        DefaultBinding defaultBinding = new DefaultBinding();
        LiveData<Bean<MemberCoins>> memberCoinsLiveData = this.memberCoins;
        ViewModelObserver vipExchangesObserver = new ViewModelObserver<>(this);
        Intrinsics.checkNotNullParameter(this, "$this$observe");
        Intrinsics.checkNotNullParameter(memberCoinsLiveData, "liveData");
        Intrinsics.checkNotNullParameter(vipExchangesObserver, "observer");
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // Without a lifecycle owner at this point, the observer is never attached and the balance
        // reaches no one.
        if (lifecycleOwner != null) {
            memberCoinsLiveData.observe(lifecycleOwner, vipExchangesObserver);
        }

        return defaultBinding;
    }
}
