/*
 * Configures a clear-cache dialog once its binding exists: it sets the title text and wires two
 * buttons to DialogActionClick listeners that are given this binder, whose public fields hold the
 * callback and fragment.
 */
package app.ad.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pritalia.fly.databinding.DialogClearCacheBinding;
import com.melvitix.tools.base.FastDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.DialogActionClick;

public final class ClearCacheBinder extends Lambda implements Function1 {
    public final Function0 callback;
    public final FastDialogFragment fragment;
    public final String title;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The passed binding is only null-checked; views are read from fragment.getBinding(),
        // which must be a DialogClearCacheBinding or the cast fails.
        Intrinsics.checkNotNullParameter((DialogClearCacheBinding) obj, "it");
        TextView textView = ((DialogClearCacheBinding) this.fragment.getBinding()).title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        // After the title, thirdText gets a DialogActionClick built with 0 and secondText one
        // built with 1; both listeners hold this binder.
        textView.setText(this.title);
        ((DialogClearCacheBinding) this.fragment.getBinding()).thirdText.setOnClickListener(new DialogActionClick(0, this));
        ((DialogClearCacheBinding) this.fragment.getBinding()).secondText.setOnClickListener(new DialogActionClick(1, this));
        return Unit.INSTANCE;
    }

    public ClearCacheBinder(FastDialogFragment fastDialogFragment, String str, Function0 function0, FragmentActivity fragmentActivity) {
        super(1);
        this.fragment = fastDialogFragment;
        this.title = str;
        this.callback = function0;
    }
}
