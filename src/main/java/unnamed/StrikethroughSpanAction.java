/*
 * Kotlin one-argument function that strikes through a piece of text inside a given SpannableString
 * through TextStyler, with id choosing where that text comes from. Id 0 uses the old price of a
 * PayItem.storyExt target, and id 1 uses the target itself as a String. Both return Unit, and any
 * other id throws a NullPointerException.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.StrikethroughSpan;

import app.text.span.TextStyler;

import com.pritalia.fly.mvvm.model.bean.PayItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StrikethroughSpanAction extends Lambda<Unit> implements Function1<SpannableString, Unit> {
    public final int id;
    public final Object target;

    public StrikethroughSpanAction(int id, Object obj) {
        // super(1) records the arity of this Function1 for Kotlin's Lambda.
        super(1);
        this.id = id;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(SpannableString spannableString) {
        int id = this.id;
        if (id != 0) {
            if (id != 1) {
                throw null;
            }
            TextStyler.applySpanWithDefaults(TextStyler.INSTANCE, spannableString, (String) this.target, 0, false, false, new StrikethroughSpan(), 14);
            return Unit.INSTANCE;
        }
        TextStyler.applySpanWithDefaults(TextStyler.INSTANCE, spannableString, String.valueOf(((PayItem.storyExt) this.target).getOld_price()), 0, false, false, new StrikethroughSpan(), 14);
        return Unit.INSTANCE;
    }
}
