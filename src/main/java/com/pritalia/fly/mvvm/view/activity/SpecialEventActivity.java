/*
 * Sells weekly VIP items through PayHelper. The helper delivers pay items through itemsListener,
 * the adapter shows them, and a tap records the chosen position in selected. When pay is tapped,
 * the helper reads the choice through the supplier given in init, but only if a user is cached;
 * otherwise the login page opens. The cached user is read in init and again on each onResume.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ad.loader.StringDecoder;
import app.dialog.cashier.PayHelper;

import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.CacheUtils;
import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ActivityVip2Binding;
import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.view.adapter.VipViewAdapter;
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import kotlin.Unit;

/**
 * The special-offer VIP page (voucher type 3, weekly VIP): the VIP pay items, one of them chosen
 * and bought through the cashier. The user is read from the stored "userInfo" when the page opens.
 * Extras "form" (entry), "comicId", "shortcut".
 */
public final class SpecialEventActivity extends BaseActivity<ActivityVip2Binding> {
    public VipViewAdapter adapter;
    public PayHelper payHelper;
    public UserInfo userInfo;
    /**
     * Index into adapter.items, where -1 means no choice. It is reset to 0 whenever a non-empty
     * list arrives.
     */
    public int selected = -1;

    @Override
    public ActivityVip2Binding inflateBinding() {
        return ActivityVip2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        init();
    }

    /**
     * Also registers the click listeners, so all setup happens in initView.
     */
    private void init() {
        ActivityVip2Binding binding = getBinding();
        userInfo = CacheUtils.load(this, "userInfo", new SpecialEventActivity$init$2());
        binding.btnPay.setText(StringDecoder.unscrambleWithSalt(getString(R.string.vip_pay_now), "lf"));
        adapter = new VipViewAdapter(this);
        adapter.itemClickListener = (view, itemBinding, item, position) -> selected = position;
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        // Bounds-checked each time it is read. With 4 items and selected 2 it yields the third
        // item; with selected -1, or a list that shrank, it yields null.
        payHelper = new PayHelper(this, () -> selected >= 0 && selected < adapter.items.size() ? adapter.items.get(selected) : null);
        String form = getIntent().getStringExtra("form");
        payHelper.source = form != null ? form : "";
        payHelper.itemsListener = items -> {
            adapter.setItems((List<PayItem>) items);
            // The first item is pre-chosen, so paying works without a tap.
            selected = items.isEmpty() ? -1 : 0;
            return Unit.INSTANCE;
        };
        // Calls onPageSelected(2) on the helper's view model. The adapter is filled only by
        // itemsListener.
        payHelper.viewModel.onPageSelected(2);
        binding.ivBack.setOnClickListener(this);
        binding.ivService.setOnClickListener(this);
        binding.btnPay.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A login made meanwhile is stored under "userInfo" too.
        userInfo = CacheUtils.load(this, "userInfo", new SpecialEventActivity$init$2());
        // Event 133 is posted on every resume, not just the first.
        EventBus.getDefault().post(new EventMessage<Object>(133, null));
    }

    @Override
    public void onClick(View view) {
        ActivityVip2Binding binding = getBinding();
        if (view == binding.ivBack) {
            finish();
        } else if (view == binding.ivService) {
            ActivityRouter.startActivity(ServiceChatActivity.class);
        } else if (view == binding.btnPay) {
            // Paying needs a user: without one the login page opens.
            if (userInfo == null) {
                ShanYanUtils.instance.showLoginPage(this);
            } else {
                payHelper.pay("specialEvent");
            }
        }
    }
}
