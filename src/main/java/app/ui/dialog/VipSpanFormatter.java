/*
 * Styles a SpannableString receiver by passing it to TextStyler with the fixed text "尊贵的vip" and a
 * color from a resource looked up through the shared context reference.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import app.ad.loader.ContextHolder;
import app.text.span.TextStyler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;

public final class VipSpanFormatter extends Lambda implements Function1 {

    public VipSpanFormatter(String text) {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        SpannableString receiver = (SpannableString) p1;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        TextStyler textStyler = TextStyler.INSTANCE;
        WeakReference<Context> contextRef = ContextHolder.contextRef;
        // Throws if the shared context reference was never assigned.
        if (contextRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // If the referenced context has been cleared, the color argument falls back to 0 instead
        // of the resource color.
        Context context = contextRef.get();
        // 494 is the mask of the arguments left at their default values
        TextStyler.applyFontStyleWithDefaults(textStyler, receiver, "尊贵的vip", 0, false, false,
                context != null ? ContextCompat.getColor(context, 2131034164) : 0, null, null, null, false, 494);
        return Unit.INSTANCE;
    }
}
