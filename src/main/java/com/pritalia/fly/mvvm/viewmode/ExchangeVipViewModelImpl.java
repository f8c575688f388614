/*
 * Sets up four LiveData streams for a VIP currency exchange screen: the member's coin balance, the
 * exchange list, the exchange result and currency details. getRepository creates each
 * BaseLiveData, stores it in a public field, and attaches an observer that forwards each emitted
 * Bean to the matching VipCurrencyView callback. Other code writes values into these fields, and
 * the view receives them only while the lifecycle owner is active and the view reference is
 * non-null. The fields stay null until getRepository runs, so it must be called before anything
 * writes to them.
 */
package com.pritalia.fly.mvvm.viewmode;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.api.contract.VipCurrencyView;
import app.api.remote.DefaultBinding;
import com.melvitix.tools.base.BindingModel;

import com.pritalia.fly.mvvm.model.bean.MemberCoins;
import com.pritalia.fly.mvvm.model.bean.VipCurrencyDetails;
import com.pritalia.fly.mvvm.model.bean.VipExchange;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.base.BaseViewModel;
import com.melvitix.tools.bean.Bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds only the four LiveData handles; the view and lifecycleOwner it reads are inherited from
 * BaseViewModel.
 */
public final class ExchangeVipViewModelImpl extends BaseViewModel {
    /**
     * Carries the outcome of a coin exchange; its payload type is plain Object.
     */
    public BaseLiveData<Bean<Object>> exchangeResult;
    public BaseLiveData<Bean<List<VipCurrencyDetails>>> currencyDetails;
    public BaseLiveData<Bean<MemberCoins>> memberCoins;
    public BaseLiveData<Bean<List<VipExchange>>> vipExchanges;

    @Override
    public BindingModel getRepository() {
        // A new LiveData is created on every call, so calling getRepository again replaces the
        // field while the earlier observer stays attached to the old instance.
        BaseLiveData<Bean<MemberCoins>> memberCoinsLiveData = new BaseLiveData();
        this.memberCoins = memberCoinsLiveData;
        Observer<Bean<MemberCoins>> memberCoinsObserver = new Observer<Bean<MemberCoins>>() {
            @Override
            public void onChanged(Bean<MemberCoins> memberCoinsBean) {
                // The view is read when each value is delivered rather than captured at setup, so
                // a view cleared later simply stops receiving updates.
                VipCurrencyView viewI = (VipCurrencyView) ExchangeVipViewModelImpl.this.view;
                if (viewI != null) {
                    // Fails at once if a null Bean is posted, instead of passing null on to the
                    // view.
                    Intrinsics.checkNotNullExpressionValue(memberCoinsBean, "it");
                    viewI.onMemberCoins(memberCoinsBean);
                }
            }
        };
        Intrinsics.checkNotNullParameter(this, "$this$observe");
        Intrinsics.checkNotNullParameter(memberCoinsLiveData, "liveData");
        Intrinsics.checkNotNullParameter(memberCoinsObserver, "observer");
        // Observation is bound to whatever lifecycle owner is set now; if it is null, the LiveData
        // is still created and stored but nothing forwards its values to the view.
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        if (lifecycleOwner != null) {
            // LiveData delivers only while the owner is at least STARTED and drops the observer
            // when the owner is destroyed.
            memberCoinsLiveData.observe(lifecycleOwner, memberCoinsObserver);
        }

        // 会员兑换列表
        BaseLiveData<Bean<List<VipExchange>>> vipExchangesLiveData = new BaseLiveData();
        this.vipExchanges = vipExchangesLiveData;
        Observer<Bean<List<VipExchange>>> vipExchangesObserver = new Observer<Bean<List<VipExchange>>>() {
            @Override
            public void onChanged(Bean<List<VipExchange>> vipExchangesBean) {
                VipCurrencyView viewI = (VipCurrencyView) ExchangeVipViewModelImpl.this.view;
                if (viewI != null) {
                    Intrinsics.checkNotNullExpressionValue(vipExchangesBean, "it");
                    viewI.onVipExchanges(vipExchangesBean);
                }
            }
        };
        Intrinsics.checkNotNullParameter(this, "$this$observe");
        Intrinsics.checkNotNullParameter(vipExchangesLiveData, "liveData");
        Intrinsics.checkNotNullParameter(vipExchangesObserver, "observer");
        LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
        if (lifecycleOwner2 != null) {
            vipExchangesLiveData.observe(lifecycleOwner2, vipExchangesObserver);
        }

        // 兑换结果
        BaseLiveData<Bean<Object>> coinsExchange = new BaseLiveData();
        // The other three streams follow this same create, store, observe pattern, each ending in
        // its own view callback.
        this.exchangeResult = coinsExchange;
        Observer<Bean<Object>> coinsResult = new Observer<Bean<Object>>() {
            @Override
            public void onChanged(Bean<Object> resultBean) {
                VipCurrencyView viewI = (VipCurrencyView) ExchangeVipViewModelImpl.this.view;
                if (viewI != null) {
                    Intrinsics.checkNotNullExpressionValue(resultBean, "it");
                    viewI.onCoinsResult(resultBean);
                }
            }
        };
        Intrinsics.checkNotNullParameter(this, "$this$observe");
        Intrinsics.checkNotNullParameter(coinsExchange, "liveData");
        Intrinsics.checkNotNullParameter(coinsResult, "observer");
        LifecycleOwner lifecycleOwner3 = this.lifecycleOwner;
        if (lifecycleOwner3 != null) {
            coinsExchange.observe(lifecycleOwner3, coinsResult);
        }

        // 货币详情
        BaseLiveData<Bean<List<VipCurrencyDetails>>> currencyDetailsLiveData = new BaseLiveData();
        this.currencyDetails = currencyDetailsLiveData;
        Observer<Bean<List<VipCurrencyDetails>>> currencyDetailsObserver = new Observer<Bean<List<VipCurrencyDetails>>>() {
            @Override
            public void onChanged(Bean<List<VipCurrencyDetails>> currencyDetailsBean) {
                VipCurrencyView viewI = (VipCurrencyView) ExchangeVipViewModelImpl.this.view;
                if (viewI != null) {
                    Intrinsics.checkNotNullExpressionValue(currencyDetailsBean, "it");
                    viewI.onCurrencyDetails(currencyDetailsBean);
                }
            }
        };
        Intrinsics.checkNotNullParameter(this, "$this$observe");
        Intrinsics.checkNotNullParameter(currencyDetailsLiveData, "liveData");
        Intrinsics.checkNotNullParameter(currencyDetailsObserver, "observer");
        LifecycleOwner lifecycleOwner4 = this.lifecycleOwner;
        if (lifecycleOwner4 != null) {
            currencyDetailsLiveData.observe(lifecycleOwner4, currencyDetailsObserver);
        }

        // No request is issued from this class; the streams get their values from code that writes
        // to the public fields.
        return new DefaultBinding();
    }
}
