/*
 * Acts as a one-argument Kotlin lambda that sets a bold typeface on a SpannableString through
 * TextStyler. It passes along the text held by the ReimburseHistoryBinder given at construction
 * and returns Unit.
 */
package app.ui.dialog;

import android.graphics.Typeface;
import android.text.SpannableString;
import app.text.span.TextStyler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpannableTextStyler extends Lambda implements Function1 {
    public final ReimburseHistoryBinder text;

    public SpannableTextStyler(ReimburseHistoryBinder robindhistory) {
        super(1);
        this.text = robindhistory;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Throws ClassCastException if called with anything other than a SpannableString.
        SpannableString spannableString = (SpannableString) obj;
        // Styles the text in bold; 382 is the mask of arguments left at their defaults.
        TextStyler.applyFontStyleWithDefaults(TextStyler.INSTANCE, spannableString, this.text.text, 0, false, false, null,
                null, null, Typeface.DEFAULT_BOLD, false, 382);
        return Unit.INSTANCE;
    }
}
