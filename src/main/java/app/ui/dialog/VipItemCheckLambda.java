/*
 * Kotlin lambda that finds each "VIP_365" entry in the Vip2Activity adapter's items. It refreshes
 * that row, then schedules the entrance animation 300 ms later, leaving time for the refreshed row
 * to bind before the task reads the adapter's binding.
 */
package app.ui.dialog;

import android.os.Handler;

import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.view.activity.PreOfferBindingCallback;
import com.pritalia.fly.mvvm.view.activity.Vip2Activity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class VipItemCheckLambda extends Lambda implements Function1 {
    public final PreOfferBindingCallback $this_apply;

    public VipItemCheckLambda(PreOfferBindingCallback callback) {
        super(1);
        this.$this_apply = callback;
    }

    @Override
    public Object invoke(Object o) {
        Vip2Activity activity = this.$this_apply.val$b.this$0;
        Iterable items = activity.getAdapter().items;
        int index = 0;

        for (Object item : items) {
            int next = index + 1;
            // Kotlin's indexed-iteration guard: it throws once the int index has overflowed past
            // Integer.MAX_VALUE into negatives.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            if (Intrinsics.areEqual(((PayItem) item).getId(), "VIP_365")) {
                // The row is refreshed immediately. The Handler is created on the calling thread's
                // looper, so the delayed task runs on that same thread.
                this.$this_apply.val$b.this$0.getAdapter().notifyItemChanged(index);
                (new Handler()).postDelayed(new VipItemAnimateTask(this), 300L);
            }

            index = next;
        }

        return Unit.INSTANCE;
    }
}
