/*
 * Shows the user's coin balance and a list of pay items, and holds the PayHelper that loads and
 * buys them. initData builds the helper and routes the item lists it loads into the adapter.
 * onResume exposes that helper as payHelper only when AppConfig.userInfo is set, redraws the
 * balance and posts EventMessage 133. The balance is also redrawn whenever userInfoLiveData
 * changes while the activity is active.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.config.AppConfig;
import app.dialog.cashier.PayHelper;
import app.ui.dialog.WalletItemClickListener;

import com.melvitix.tools.base.BaseActivity;
import com.pritalia.fly.databinding.ActivityWalletV2Binding;
import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.view.adapter.WalletViewAdapter;

import com.melvitix.tools.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

/**
 * 我的钱包: the coin balance and the coin recharge items (pay items of type 1), bought through the
 * cashier. payHelper is set only while a user is logged in, so a tap without one asks for login.
 * Extras "form" (entry) and "comicId".
 */
public final class WalletActivity extends BaseActivity<ActivityWalletV2Binding> {
    public PayHelper payHelper;
    public PayItem selectedItem;
    public WalletViewAdapter adapter;
    private PayHelper helper;

    public static PayHelper access$getPayHelper$p(WalletActivity activity) {
        return activity.payHelper;
    }

    @Override
    public ActivityWalletV2Binding inflateBinding() {
        return ActivityWalletV2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        adapter = new WalletViewAdapter(this);
        adapter.itemClickListener = new WalletItemClickListener(this);
        getBinding().list.setLayoutManager(new LinearLayoutManager(this));
        getBinding().list.setAdapter(adapter);
    }

    @Override
    public void bindListeners() {
        getBinding().iconFirst.setOnClickListener(this);
        getBinding().iconSecond.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The lambda reads selectedItem each time the helper calls it, so the helper sees the
        // current selection rather than the one at creation.
        helper = new PayHelper(this, () -> selectedItem);
        if (getIntent().getExtras() != null) {
            String form = getIntent().getExtras().getString("form");
            // A missing "form" extra becomes an empty source. With no extras at all, the source
            // keeps whatever the helper set.
            helper.source = form != null ? form : "";
        }
        // Each delivered list replaces the adapter's rows. Returning Unit satisfies the Kotlin
        // function type.
        helper.itemsListener = items -> {
            adapter.setItems(items);
            return Unit.INSTANCE;
        };
        helper.viewModel.onPageSelected(1);
        AppConfig.userInfoLiveData.observe(this, bean -> showBalance());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so a login or logout made elsewhere applies when the user
        // returns here.
        payHelper = AppConfig.userInfo != null ? helper : null;
        showBalance();
        EventBus.getDefault().post(new EventMessage<Object>(133, null));
    }

    /**
     * The logged-in user's coins; 0 without a user.
     */
    private void showBalance() {
        UserInfo user = AppConfig.userInfo;
        getBinding().textFirst.setText(String.valueOf(user != null ? user.getScore() : 0));
    }

    @Override
    public void onClick(View view) {
        if (view == getBinding().iconFirst) {
            finish();
        } else if (view == getBinding().iconSecond) {
            WalletServiceChatLauncher.INSTANCE.invoke();
        }
    }
}
