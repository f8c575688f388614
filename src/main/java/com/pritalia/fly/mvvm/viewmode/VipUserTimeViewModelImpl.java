/*
 * Loads a member's VIP use time and submits a request carrying a contact and a reason, routing
 * each reply to VipView. getRepository creates two LiveData fields, attaches observers that call
 * showVip and onSuccess, and returns a UserApiImpl as the repository. fetchVipUse and
 * submitWithdrawal both go through request, which runs the call on an IO thread, sets the result
 * into the matching LiveData on the main thread, and sends failures straight to the view.
 * getRepository must run first, because both fields are assigned there.
 */
package com.pritalia.fly.mvvm.viewmode;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.api.contract.UserService;
import app.api.contract.VipView;
import app.api.remote.UserApiImpl;
import com.melvitix.tools.base.BindingModel;

import com.pritalia.fly.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import com.melvitix.tools.net.CallbackObserver;
import com.melvitix.tools.net.ResultCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class VipUserTimeViewModelImpl extends BaseViewModel<VipView, UserService> {
    /**
     * Receives the reply to submitWithdrawal; its payload is plain Object.
     */
    public BaseLiveData<Bean<Object>> useResult;
    public BaseLiveData<Bean<VipUseBean>> vipUseData;

    @Override
    public BindingModel getRepository() {
        BaseLiveData<Bean<VipUseBean>> vipUseDataLiveData = new BaseLiveData();
        this.vipUseData = vipUseDataLiveData;
        Observer<Bean<VipUseBean>> vipUseObserver = new Observer<Bean<VipUseBean>>() {
            @Override
            public void onChanged(Bean<VipUseBean> vipUseBean) {
                VipView viewI = (VipView) VipUserTimeViewModelImpl.this.view;
                if (viewI != null) {
                    Intrinsics.checkNotNullExpressionValue(vipUseBean, "it");
                    // Each loaded use-time Bean reaches the view here, after request has set it
                    // into vipUseData.
                    viewI.showVip(vipUseBean);
                }
            }
        };
        Intrinsics.checkNotNullParameter(this, "$this$observe");
        Intrinsics.checkNotNullParameter(vipUseDataLiveData, "liveData");
        Intrinsics.checkNotNullParameter(vipUseObserver, "observer");
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            vipUseDataLiveData.observe(lifecycleOwner, vipUseObserver);
        }

        BaseLiveData<Bean<Object>> useResultDataLiveData = new BaseLiveData();
        this.useResult = useResultDataLiveData;
        Observer<Bean<Object>> useObserver = new Observer<Bean<Object>>() {
            @Override
            public void onChanged(Bean<Object> vipUseBean) {
                VipView viewI = (VipView) VipUserTimeViewModelImpl.this.view;
                if (viewI != null) {
                    Intrinsics.checkNotNullExpressionValue(vipUseBean, "it");
                    // Only replies that succeed arrive through onSuccess; failed calls skip the
                    // LiveData and reach the view through onError in request.
                    viewI.onSuccess(vipUseBean);
                }
            }
        };
        Intrinsics.checkNotNullParameter(this, "$this$observe");
        Intrinsics.checkNotNullParameter(useResultDataLiveData, "liveData");
        Intrinsics.checkNotNullParameter(useObserver, "observer");
        LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        if (lifecycleOwner2 != null) {
            useResultDataLiveData.observe(lifecycleOwner2, useObserver);
        }

        return new UserApiImpl();
    }

    /**
     * Loads the member's use time into vipUseData.
     */
    public final void fetchVipUse() {
        // Relies on getRepository having set vipUseData, since the result is written into that
        // field.
        request(this.model.fetchVipUse(), this.vipUseData);
    }

    /**
     * Sends the refund request (contact and reason); the reply goes to useResult.
     */
    public final void submitWithdrawal(String contact, String reason) {
        request(this.model.updateProfile(contact, reason), this.useResult);
    }

    /**
     * Generic over the payload, so one pipeline serves both the VipUseBean stream and the Object
     * stream.
     */
    private <T> void request(Observable<Bean<T>> observable, BaseLiveData<Bean<T>> liveData) {
        // subscribeOn moves the call onto the IO scheduler, and observeOn brings results back to
        // the main thread, which LiveData.setValue requires because it throws when called off the
        // main thread.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallbackObserver<>(new ResultCallback<Bean<T>>() {
            @Override
            public void onSuccess(Bean<T> bean) {
                // Passes the whole Bean on, whatever status it carries; the observer from
                // getRepository then forwards it to the view.
                liveData.setValue(bean);
            }

            @Override
            public void onError(Throwable e) {
                // Errors leave the LiveData untouched, so its previous value stays; when no view
                // is attached, the error is dropped.
                VipView viewI = VipUserTimeViewModelImpl.this.view;
                if (viewI != null) {
                    viewI.onError(e);
                }
            }
        }));
    }
}
