/*
 * A Kotlin function object applied to a SpannableString to style a task item's description in the
 * coupon colour. The colour is resolved through the context that ContextHolder holds by weak
 * reference at the moment of each call.
 */
package app.adapter.click;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import app.ad.loader.ContextHolder;
import app.text.span.TextStyler;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.ItemTaskBinding;
import com.pritalia.fly.mvvm.model.bean.Task;
import com.pritalia.fly.mvvm.view.adapter.TaskViewAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

public final class TaskDescSpanner extends Lambda implements
        Function1 {
    public final Task.Item item;

    public TaskDescSpanner(String str, TaskViewAdapter adapter, Task.Item item_, ItemTaskBinding itemTaskBinding) {
        super(1);
        item = item_;
    }

    @Override
    public Object invoke(Object obj) {
        SpannableString spannableString = (SpannableString) obj;
        Intrinsics.checkNotNullParameter(spannableString, "$receiver");
        TextStyler textStyler = TextStyler.INSTANCE;
        // String.valueOf turns a null description into the text null instead of throwing.
        String desc = String.valueOf(item.getDesc());
        WeakReference<Context> weakReference = ContextHolder.contextRef;
        // ContextHolder.contextRef has to be set before this runs; if it is null, an
        // UninitializedPropertyAccessException naming context is thrown, and the throw after it is
        // never reached.
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        Context context = weakReference.get();
        // If the referenced context has already been collected, the colour passed is 0 instead of
        // the coupon colour.
        TextStyler.applyFontStyleWithDefaults(textStyler, spannableString, desc, 0, false, false, context != null ? ContextCompat.getColor(context, R.color.coupon) : 0, null, null, null, false, 494);
        return Unit.INSTANCE;
    }
}
