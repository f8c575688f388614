/*
 * Supplies the setting screen's state holder and routes app setting results to the view through
 * SettingObserver.
 */
package com.pritalia.fly.mvvm.viewmode;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.api.contract.ConfigRepository;
import app.api.contract.SettingView;
import app.api.remote.AppSettingStateHolder;
import app.api.observer.SettingObserver;
import com.melvitix.tools.base.BindingModel;

import com.pritalia.fly.mvvm.model.bean.AppSetting;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettingViewModelImpl extends BaseViewModel<SettingView, ConfigRepository> {
    /**
     * Created once per view model, so every getRepository call attaches one more SettingObserver
     * to this same LiveData.
     */
    public final BaseLiveData<Bean<AppSetting>> appSettingLiveData = new BaseLiveData<>();

    @Override
    public BindingModel getRepository() {
        AppSettingStateHolder appSettingStateHolder = new AppSettingStateHolder();
        LiveData baseLiveData = this.appSettingLiveData;
        SettingObserver settingObserver = new SettingObserver<>(this);
        Intrinsics.checkNotNullParameter(this, "$this$observe");
        Intrinsics.checkNotNullParameter(baseLiveData, "liveData");
        Intrinsics.checkNotNullParameter(settingObserver, "observer");
        // With no lifecycle owner, nothing observes the LiveData and values posted to it do not
        // reach the observer.
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            baseLiveData.observe(lifecycleOwner, settingObserver);
        }
        // A fresh holder is returned on each call.
        return appSettingStateHolder;
    }
}
