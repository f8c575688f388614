/*
 * Wires the two buttons of a clear-search dialog to DialogCallbackClick listeners, each of which
 * receives this binder and with it the public callback and fragment.
 */
package app.ad.dialog;

import com.pritalia.fly.databinding.DialogClearSearchBinding;
import com.melvitix.tools.base.FastDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.DialogCallbackClick;

public final class ClearSearchBinder extends Lambda implements Function1 {
    public final Function0 callback;
    public final FastDialogFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // The argument is only null-checked; on the binding fetched from the fragment, which must
        // be a DialogClearSearchBinding, secondText gets the listener built with 0 and firstText
        // the one built with 1.
        Intrinsics.checkNotNullParameter((DialogClearSearchBinding) obj, "it");
        ((DialogClearSearchBinding) this.fragment.getBinding()).secondText.setOnClickListener(new DialogCallbackClick(0, this));
        ((DialogClearSearchBinding) this.fragment.getBinding()).firstText.setOnClickListener(new DialogCallbackClick(1, this));
        return Unit.INSTANCE;
    }

    public ClearSearchBinder(FastDialogFragment fastDialogFragment, Function0 function0) {
        super(1);
        this.fragment = fastDialogFragment;
        this.callback = function0;
    }
}
