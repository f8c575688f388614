/*
 * Configures the new-user dialog shown from ComicReadActivity once its binding exists. It
 * registers a dismiss action first, then puts a decoded string with an inline image span into
 * tvDouble and wires click handlers on tvDouble and firstText. The dismiss action and both click
 * handlers receive this object and reach the fragment and activity through its fields.
 */
package app.ui.dialog;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pritalia.fly.databinding.DialogNewUserBinding;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import com.melvitix.tools.base.FastDialogFragment;

import app.ad.loader.StringDecoder;
import app.ui.widget.CenteredImageSpan;
import app.util.OutlineHelpers;
import unnamed.ComicReadDialogClick;
import kotlin.jvm.internal.Intrinsics;

public final class NewUserDialogSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FastDialogFragment dialogFragment;
    public final ComicReadActivity activity;

    @Override
    public Object invoke(Object obj) {
        DialogNewUserBinding dialogNewUserBinding2 = (DialogNewUserBinding) obj;
        Intrinsics.checkNotNullParameter(dialogNewUserBinding2, "it");
        // Registered on the fragment so that dismissing the dialog runs NewUserDismissAction,
        // which may start auto-buy on the activity.
        this.dialogFragment.onDismissListener = new NewUserDismissAction(this);
        FastDialogFragment fastDialogFragment = this.dialogFragment;
        String string;
        // The resource string goes through StringDecoder.unscrambleWithSalt with salt "lf"; a null
        // string gives empty text.
        SpannableString spannableString = new SpannableString((string = fastDialogFragment.getString(2131689639)) != null
                ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
        Drawable drawable = ContextCompat.getDrawable(fastDialogFragment.getHostContext(), 2131493008);
        if (drawable != null) {
            // Bounds must be set before the drawable is drawn inside a span, since a drawable's
            // default bounds have zero size. Width and height come from 34 and 29 through
            // OutlineHelpers.applyDimension.
            drawable.setBounds(0, 0, (int) OutlineHelpers.applyDimension("Resources.getSystem()", 1, 34.0F),
                    (int) OutlineHelpers.applyDimension("Resources.getSystem()", 1, 29.0F));
        }
        // The image replaces characters 4 and 5 (end index 6 is exclusive), so the decoded text
        // must be at least 6 characters long or setSpan throws. Flag 18 is
        // Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        spannableString.setSpan(new CenteredImageSpan(drawable, 0, 0, 6), 4, 6, 18);
        TextView textView = dialogNewUserBinding2.tvDouble;
        Intrinsics.checkNotNullExpressionValue(textView, "it.tvDouble");
        textView.setText(spannableString);
        // ComicReadDialogClick receives a case number together with this setup: 0 for tvDouble and
        // 1 for firstText.
        dialogNewUserBinding2.tvDouble.setOnClickListener(new ComicReadDialogClick(0, this));
        dialogNewUserBinding2.firstText.setOnClickListener(new ComicReadDialogClick(1, this));
        return kotlin.Unit.INSTANCE;
    }

    public NewUserDialogSetup(FastDialogFragment fastDialogFragment, ComicReadActivity comicReadActivity) {
        super(1);
        this.dialogFragment = fastDialogFragment;
        this.activity = comicReadActivity;
    }
}
