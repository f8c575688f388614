/*
 * Fills a reimburse-history dialog binding: it turns the stored text into a SpannableString, lets
 * SpannableTextStyler add spans, shows the result in the history TextView and wires the image to
 * dismiss the fragment. The fragment and text are fixed at construction, and the binding comes in
 * as the invoke argument.
 */
package app.ui.dialog;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.pritalia.fly.databinding.DialogReimburseHistoryBinding;
import com.melvitix.tools.base.FastDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReimburseHistoryBinder extends Lambda<Unit> implements Function1<DialogReimburseHistoryBinding, Unit> {
    public final FastDialogFragment fragment;
    public final String text;

    public ReimburseHistoryBinder(FastDialogFragment fastDialogFragment, String str) {
        super(1);
        this.fragment = fastDialogFragment;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DialogReimburseHistoryBinding dialogReimburseHistoryBinding) {
        DialogReimburseHistoryBinding dialogReimburseHistoryBinding2 = dialogReimburseHistoryBinding;
        Intrinsics.checkNotNullParameter(dialogReimburseHistoryBinding2, "it");
        String text = this.text;
        // The styler is given this binder, so any spans it adds can reach the fragment and text.
        SpannableTextStyler styler = new SpannableTextStyler(this);
        Intrinsics.checkNotNullParameter(text, "$this$toSpannableString");
        Intrinsics.checkNotNullParameter(styler, "block");
        SpannableString spannableString = new SpannableString(text);
        // The styler mutates the spannable in place, before the span check and setText, so its
        // clickable spans decide whether links get enabled.
        styler.invoke(spannableString);
        TextView tvHistory = dialogReimburseHistoryBinding2.tvHistory;
        Intrinsics.checkNotNullExpressionValue(tvHistory, "it.tvHistory");
        Intrinsics.checkNotNullParameter(spannableString, "$this$load");
        Intrinsics.checkNotNullParameter(tvHistory, "tv");
        Object[] spans = spannableString.getSpans(0, spannableString.length(), ClickableSpan.class);
        Intrinsics.checkExpressionValueIsNotNull(spans, "getSpans(start, end, T::class.java)");
        // Only make the text clickable when it contains clickable spans
        if (spans.length != 0) {
            // Highlight colour 0 is transparent, so tapping a link paints no highlight;
            // LinkMovementMethod routes taps to the ClickableSpans.
            tvHistory.setHighlightColor(0);
            tvHistory.setMovementMethod(LinkMovementMethod.getInstance());
        }
        tvHistory.setText(spannableString);
        // Tapping the image dismisses the fragment through DismissClickListener2.
        dialogReimburseHistoryBinding2.image.setOnClickListener(new DismissClickListener2(this));
        return Unit.INSTANCE;
    }
}
