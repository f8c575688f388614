/*
 * Drives a payment dialog made of a RecyclerView of checkout counters, the item's title and price,
 * a more row and a confirm button. setCounters fills the visible and hidden counter lists, and
 * bindItem shows the item and keeps its id. Row taps, through CashierItemBinder, update
 * selectedCounter and payType. A confirm that passes the five-second gate kept in the static
 * TimeHolder.cachedTime hands payType, payItemId and the selected counter's mini-app id and path
 * to payListener.
 */
package app.dialog.cashier;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ad.loader.StringDecoder;
import app.ad.loader.TimeHolder;
import app.ad.loader.ToastUtils;
import app.ui.widget.DialogHelper;

import com.pritalia.fly.databinding.DialogPayBinding;
import com.pritalia.fly.mvvm.model.bean.CheckoutCounter;
import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.view.adapter.CashierDeskViewAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CashierDialog implements View.OnClickListener {
    /**
     * Called on an accepted confirm with payType, payItemId, then the counter conf's mini-app id
     * and path, each string falling back to empty; while this is null, confirm does nothing.
     */
    public Function4<? super Integer, ? super String, ? super String, ? super String, Unit> payListener;
    public String payItemId;
    public CheckoutCounter selectedCounter;
    public final DialogPayBinding binding;
    public final CashierDeskViewAdapter adapter;
    public final DialogHelper dialogHelper;
    public final List<CheckoutCounter> counters;
    public final List<CheckoutCounter> moreCounters;
    public final Activity activity;
    /**
     * Whole units subtracted from the price in bindItem; 0 unless a caller sets it.
     */
    public int discount;
    /**
     * -1 until setCounters or a row tap selects a counter; a confirm before that passes -1.
     */
    public int payType = -1;

    public CashierDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        DialogPayBinding inflate = DialogPayBinding.inflate(LayoutInflater.from(activity));
        Intrinsics.checkNotNullExpressionValue(inflate, "DialogPayBinding.inflate…ater.from(activity)\n    )");
        this.binding = inflate;
        CashierDeskViewAdapter cashierDeskViewAdapter = new CashierDeskViewAdapter(activity);
        this.adapter = cashierDeskViewAdapter;
        this.counters = new ArrayList();
        this.moreCounters = new ArrayList();
        RecyclerView recyclerView = inflate.recycleview;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recycleview");
        recyclerView.setAdapter(cashierDeskViewAdapter);
        RecyclerView recyclerView2 = inflate.recycleview;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recycleview");
        recyclerView2.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView recyclerView3 = inflate.recycleview;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.recycleview");
        // With no item animator, selection changes redraw rows in place without a change
        // animation.
        recyclerView3.setItemAnimator(null);
        FrameLayout frameLayout = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
        DialogHelper dialogHelper = new DialogHelper(activity, frameLayout, 17);
        dialogHelper.setSize(true, false);
        dialogHelper.cancelOnTouchOutside = false;
        dialogHelper.apply();
        this.dialogHelper = dialogHelper;
        // Row taps update the selection through CashierItemBinder; the three views below share
        // this class's onClick, which tells them apart by view id.
        cashierDeskViewAdapter.itemClickListener = new CashierItemBinder(this);
        ImageView imageView = inflate.ivDismiss;
        imageView.setOnClickListener(this);
        TextView textView = inflate.tvConfirm;
        textView.setOnClickListener(this);
        ConstraintLayout constraintLayout = inflate.clMore;
        constraintLayout.setOnClickListener(this);
    }

    public final void dismissPopup() {
        if (this.dialogHelper.isShowing()) {
            this.dialogHelper.dismiss();
        }
    }

    /**
     * Rebuilds both lists from the new data and selects the first shown entry when there is one.
     */
    public final void setCounters(List<CheckoutCounter> list) {
        boolean z = true;
        this.counters.clear();
        this.moreCounters.clear();
        // A null list leaves both lists empty, the adapter gets an empty list and nothing is
        // selected, so selectedCounter and payType keep their earlier values.
        if (list != null) {
            // With one entry or none the split is skipped: a lone type "8" counter is shown
            // directly and the more row is hidden.
            if (list.size() > 1) {
                // Counters of type "8" are only shown after "more" is tapped
                for (CheckoutCounter t : list) {
                    // For example, types "1", "8", "3" give counters 1 and 3 and moreCounters 8,
                    // and after the selection below payType is 1.
                    if (!Intrinsics.areEqual(t.getType(), "8")) {
                        this.counters.add(t);
                    } else {
                        this.moreCounters.add(t);
                    }
                }
            } else {
                setMoreVisible(true);
                this.counters.addAll(list);
            }
        }
        this.adapter.setItems(this.counters);
        if (this.counters.isEmpty()) {
            z = false;
        }
        if (z) {
            this.adapter.selectItem(0);
            // Taken from counters, so the selection matches the first row shown.
            CheckoutCounter checkoutCounter = this.counters.get(0);
            this.selectedCounter = checkoutCounter;
            String type = checkoutCounter.getType();
            Intrinsics.checkNotNull(type);
            // The type must be a non-null integer string, or checkNotNull or parseInt throws after
            // the adapter selection and selectedCounter have already changed.
            this.payType = Integer.parseInt(type);
        }
    }

    /**
     * Shows the item's title and discounted price and stores its id for confirm; a null item
     * clears the title and the id but leaves the price text as it was.
     */
    public final void bindItem(PayItem payItem) {
        String price;
        String str;
        String str2 = null;
        TextView textView = this.binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
        textView.setText(payItem != null ? payItem.getTitle() : null);
        if (!(payItem == null || (price = payItem.getPrice()) == null)) {
            // Any parse failure is swallowed, so a price that is not a number leaves the old price
            // text in place.
            try {
                TextView textView2 = this.binding.tvPrice;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvPrice");
                // A decimal price is reduced as a double, e.g. "10.5" with discount 2 shows "8.5";
                // otherwise it is reduced as an int, so "30" with discount 5 shows "25".
                if (kotlin.text.StringsKt.contains(price, ".", false)) {
                    str = String.valueOf(Double.parseDouble(price) - ((double) this.discount));
                } else {
                    str = String.valueOf(Integer.parseInt(price) - this.discount);
                }
                textView2.setText(str);
            } catch (Exception unused) {
            }
        }
        if (payItem != null) {
            str2 = payItem.getId();
        }
        this.payItemId = str2;
    }

    /**
     * true hides clMore with GONE (8) and false shows it with VISIBLE (0).
     */
    public final void setMoreVisible(boolean z) {
        if (z) {
            ConstraintLayout constraintLayout = this.binding.clMore;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clMore");
            constraintLayout.setVisibility(8);
            return;
        }
        ConstraintLayout constraintLayout2 = this.binding.clMore;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.clMore");
        constraintLayout2.setVisibility(0);
    }

    public final void showPopup() {
        // The more row is shown again on every show, even if setCounters or a more tap had hidden
        // it.
        setMoreVisible(false);
        this.dialogHelper.show();
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        String str;
        String path;
        Intrinsics.checkNotNullParameter(view, "v");
        int id = view.getId();
        ImageView imageView = this.binding.ivDismiss;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivDismiss");
        if (id == imageView.getId()) {
            this.dialogHelper.dismiss();
            return;
        }
        TextView textView = this.binding.tvConfirm;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvConfirm");
        if (id == textView.getId()) {
            // Accept a confirm click at most once every five seconds
            boolean z = true;
            long currentTimeMillis = System.currentTimeMillis();
            long j = TimeHolder.cachedTime;
            // With cachedTime 0 the first click passes and stores now. A click 3000 ms later fails
            // and leaves the time alone, and so does one at exactly 5000 ms, since the check is
            // <=. A click 6000 ms after the first passes. The field is static, so the gate is
            // shared with every other user of TimeHolder.
            if (0 == j) {
                TimeHolder.cachedTime = currentTimeMillis;
            } else {
                if (currentTimeMillis - j <= 5000) {
                    z = false;
                }
                if (z) {
                    TimeHolder.cachedTime = currentTimeMillis;
                }
            }
            String str2 = "";
            if (z) {
                // An accepted click with no listener still resets the timer.
                Function4<? super Integer, ? super String, ? super String, ? super String, Unit> function4 = this.payListener;
                if (function4 != null) {
                    Integer valueOf = Integer.valueOf(this.payType);
                    String str3 = this.payItemId;
                    // Throws if bindItem never ran or the item had no id.
                    Intrinsics.checkNotNull(str3);
                    CheckoutCounter checkoutCounter = this.selectedCounter;
                    CheckoutCounter.Conf conf;
                    if (checkoutCounter == null || (conf = checkoutCounter.getConf()) == null || (str = conf.getMiniAppId()) == null) {
                        str = "";
                    }
                    CheckoutCounter checkoutCounter2 = this.selectedCounter;
                    CheckoutCounter.Conf conf2;
                    if (!(checkoutCounter2 == null || (conf2 = checkoutCounter2.getConf()) == null || (path = conf2.getPath()) == null)) {
                        str2 = path;
                    }
                    function4.invoke(valueOf, str3, str, str2);
                    return;
                }
                return;
            }
            // A click inside the window instead shows a toast whose text is a string resource
            // decoded by StringDecoder with a fixed salt.
            Activity activity = this.activity;
            String string = activity.getResources().getString(2131689596);
            ToastUtils.showToast(activity, string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : str2);
        } else {
            ConstraintLayout constraintLayout = this.binding.clMore;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.clMore");
            // Tapping the more row hides it and appends the hidden counters after the current
            // rows; selectedCounter and payType are left unchanged.
            if (id == constraintLayout.getId()) {
                setMoreVisible(true);
                this.adapter.addItems(this.moreCounters);
            }
        }
    }
}
