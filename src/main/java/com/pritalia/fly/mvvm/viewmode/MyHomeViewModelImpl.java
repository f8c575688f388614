/*
 * Holds the current user's info as a single LiveData and forwards each value to
 * MyInfoView.onMyInfo. getRepository creates the LiveData, subscribes it to the lifecycle owner
 * when one is set, and returns an EmptyBinding; no request is made from this class.
 */
package com.pritalia.fly.mvvm.viewmode;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.api.contract.MyInfoView;
import app.api.contract.TaskService;
import app.api.remote.EmptyBinding;
import com.melvitix.tools.base.BindingModel;

import com.pritalia.fly.mvvm.model.bean.message.MyInfo;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import kotlin.jvm.internal.Intrinsics;

public final class MyHomeViewModelImpl extends BaseViewModel<MyInfoView, TaskService> {
    /**
     * Null until getRepository assigns it, so code that posts user info must run after that call.
     */
    public BaseLiveData<Bean<MyInfo>> myInfo;

    @Override
    public BindingModel getRepository() {
        BaseLiveData<Bean<MyInfo>> myInfo = new BaseLiveData();
        this.myInfo = myInfo;
        Observer<Bean<MyInfo>> userObserver = new Observer<Bean<MyInfo>>() {
            @Override
            public void onChanged(Bean<MyInfo> userBean) {
                // Read at delivery time, so a view cleared from the ViewModel stops getting
                // updates without an explicit unsubscribe.
                MyInfoView viewI = (MyInfoView) MyHomeViewModelImpl.this.view;
                if (viewI != null) {
                    Intrinsics.checkNotNullExpressionValue(userBean, "it");
                    viewI.onMyInfo(userBean);
                }
            }
        };
        Intrinsics.checkNotNullParameter(this, "$this$observe");
        Intrinsics.checkNotNullParameter(myInfo, "liveData");
        Intrinsics.checkNotNullParameter(userObserver, "observer");
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        // Skipped when no lifecycle owner is set, which leaves the LiveData without an observer.
        if (lifecycleOwner != null) {
            myInfo.observe(lifecycleOwner, userObserver);
        }
        return new EmptyBinding();
    }
}
