/*
 * Offers one VIP upgrade item bought through PayHelper. initData builds the helper, tags it with
 * the "form" extra or an empty string, and calls onRetry on its view model. Paying checks the
 * global AppConfig.userInfo and opens the login page when it is null.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.view.View;

import app.ad.loader.StringDecoder;
import app.config.AppConfig;
import app.dialog.cashier.PayHelper;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.event.EventMessage;
import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ActivityVipUpdateBinding;
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * The VIP upgrade page for members (extra "form", e.g. mineVipUpdate): the upgrade item of
 * pay/item, bought through the cashier; the floating button opens the service chat.
 */
public final class VipUpdateActivity extends BaseActivity<ActivityVipUpdateBinding> {
    public PayHelper payHelper;

    @Override
    public ActivityVipUpdateBinding inflateBinding() {
        return ActivityVipUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        getBinding().text.setText(StringDecoder.unscrambleWithSalt(getString(R.string.vip_pay_now), "lf"));
    }

    @Override
    public void bindListeners() {
        getBinding().text.setOnClickListener(this);
        getBinding().dragAction.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The supplier reads payHelper.loadedItem at the moment pay asks for it, so it sees
        // whatever the helper has loaded by then, not the value at construction.
        payHelper = new PayHelper(this, () -> payHelper.loadedItem);
        String form = getIntent().getStringExtra("form");
        payHelper.source = form != null ? form : "";
        payHelper.viewModel.onRetry();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, as in SpecialEventActivity.
        EventBus.getDefault().post(new EventMessage<Object>(133, null));
    }

    @Override
    public void onClick(View view) {
        // Both clicks arrive here because bindListeners registered this activity for text and
        // dragAction; views are compared by reference.
        if (view == getBinding().text) {
            // Paying needs a user: without one the login page opens.
            if (AppConfig.userInfo == null) {
                ShanYanUtils.instance.showLoginPage(this);
            } else {
                payHelper.pay("vipUpdate");
            }
        } else if (view == getBinding().dragAction) {
            VipUpdateServiceChatLauncher.INSTANCE.invoke();
        }
    }
}
