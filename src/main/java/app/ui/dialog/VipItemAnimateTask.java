/*
 * Delayed task that runs the one-time entrance animation for the yearly VIP item. It reaches the
 * Vip2Activity through the scheduling lambda's callback chain. It starts only while the adapter is
 * in mode 0 and the selected item's id is "VIP_365", then moves the adapter out of that mode and
 * animates the item's bottom image.
 */
package app.ui.dialog;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;

import app.adapter.click.VipPriceAnimatorListener;
import com.pritalia.fly.databinding.ItemVipBinding;
import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.view.activity.Vip2Activity;
import com.pritalia.fly.mvvm.view.adapter.SVipViewAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class VipItemAnimateTask implements Runnable {
    public final VipItemCheckLambda this$0;

    public VipItemAnimateTask(VipItemCheckLambda checkLambda) {
        this.this$0 = checkLambda;
    }

    @Override
    public final void run() {
        Vip2Activity activity = this.this$0.$this_apply.val$b.this$0;
        SVipViewAdapter adapter = activity.getAdapter();
        // Mode 0 gates the animation. Incrementing it before animating means later tasks posted by
        // the check lambda, for example for duplicate "VIP_365" entries, find a nonzero mode and
        // do nothing.
        if (adapter.mode == 0) {
            PayItem currentItem = adapter.currentItem;
            if (Intrinsics.areEqual(currentItem != null ? currentItem.getId() : null, "VIP_365")) {
                adapter.mode++;
                ItemVipBinding binding = adapter.binding;
                // The item binding may not be bound yet. In that case the mode is still advanced,
                // so the animation is skipped for good.
                if (binding != null) {
                    ViewPropertyAnimator animator = binding.bottomImage.animate();
                    Resources system = Resources.getSystem();
                    Intrinsics.checkNotNullExpressionValue(system, "Resources.getSystem()");
                    // The alpha target is 1 dip converted to pixels with the system display
                    // metrics, for example 3.0 at density 3. The image slides to translationY 0
                    // over 500 ms, and the listener receives the binding and adapter for the end
                    // of the animation.
                    animator.alpha(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, system.getDisplayMetrics())).translationY(0.0F).setDuration(500L).setInterpolator(new AccelerateInterpolator()).setListener(new VipPriceAnimatorListener(binding, adapter)).start();
                }
            }
        }

    }
}
