/*
 * Once the privacy-mode dialog's binding is ready, makes its text view run the stored callback on
 * click through a CallbackClickListener, which reads the callback from this binder each time.
 */
package app.ad.dialog;

import com.pritalia.fly.databinding.DialogDogPrivacyModeBinding;
import com.melvitix.tools.base.FastDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyModeBinder extends Lambda implements Function1 {
    public final Function0 callback;
    public final FastDialogFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // Views come from fragment.getBinding() rather than from the argument, so the fragment's
        // binding must be a DialogDogPrivacyModeBinding.
        Intrinsics.checkNotNullParameter((DialogDogPrivacyModeBinding) obj, "it");
        ((DialogDogPrivacyModeBinding) this.fragment.getBinding()).text.setOnClickListener(new CallbackClickListener(this));
        return Unit.INSTANCE;
    }

    public PrivacyModeBinder(FastDialogFragment fastDialogFragment, Function0 function0) {
        super(1);
        this.fragment = fastDialogFragment;
        this.callback = function0;
    }
}
