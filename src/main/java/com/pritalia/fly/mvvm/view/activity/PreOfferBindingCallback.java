package com.pritalia.fly.mvvm.view.activity;

import app.ui.dialog.VipItemCheckLambda;

import com.melvitix.tools.base.FastDialogFragment;
import com.pritalia.fly.databinding.DialogPreOfferCouponBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the pre-offer coupon dialog of Vip2Activity: notes when it was shown, closes the dialog
 * and the screen on a tap, and redraws the VIP_365 row with its discounted price.
 */
public final class PreOfferBindingCallback implements Function1<DialogPreOfferCouponBinding, Unit> {
    public final Scope val$b;
    public final FastDialogFragment<DialogPreOfferCouponBinding> dialog;

    public PreOfferBindingCallback(Vip2Activity activity, FastDialogFragment<DialogPreOfferCouponBinding> dialog) {
        // The activity is kept in a Scope and read back from val$b in invoke.
        this.val$b = new Scope(activity);
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(DialogPreOfferCouponBinding binding) {
        // The timestamp is stored each time the dialog's views are bound.
        Vip2Activity activity = this.val$b.this$0;
        // The current epoch milliseconds are passed as a decimal string, for example "1700000000000".
        activity.getViewModel().setTimestamp(String.valueOf(System.currentTimeMillis()));
        binding.getRoot().setOnClickListener(v -> {
            dialog.dismiss();
            // Tapping the dialog closes both the dialog and this screen, not just the dialog.
            activity.finish();
        });
        // This callback is handed over whole, so the activity (through val$b) and the dialog go
        // along with it.
        new VipItemCheckLambda(this).invoke(binding);
        return Unit.INSTANCE;
    }

    /**
     * The activity the dialog belongs to.
     */
    public static final class Scope {
        public final Vip2Activity this$0;

        public Scope(Vip2Activity activity) {
            this.this$0 = activity;
        }
    }
}
