/*
 * A Kotlin function object that styles its stored text inside a SpannableString in the boutique
 * colour, looked up from the adapter's context on every call.
 */
package app.adapter.click;

import android.text.SpannableString;

import androidx.core.content.ContextCompat;

import app.text.span.TextStyler;

import com.pritalia.fly.R;
import com.pritalia.fly.mvvm.view.adapter.UpdateBookViewAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateBookSpanner extends Lambda implements Function1 {
    public final UpdateBookViewAdapter adapter;
    public final String text;

    public UpdateBookSpanner(UpdateBookViewAdapter adapter, String str) {
        super(1);
        this.adapter = adapter;
        this.text = str;
    }

    @Override
    public Object invoke(Object obj) {
        SpannableString spannableString = (SpannableString) obj;
        Intrinsics.checkNotNullParameter(spannableString, "$receiver");
        // Unlike the task description styler, this reads the adapter's context directly with no
        // fallback colour, so the context has to be available when the function runs.
        TextStyler.applyFontStyleWithDefaults(TextStyler.INSTANCE, spannableString, this.text, 0, false, false, ContextCompat.getColor(this.adapter.context, R.color.boutique), null, 1, null, false, 430);
        return Unit.INSTANCE;
    }
}
