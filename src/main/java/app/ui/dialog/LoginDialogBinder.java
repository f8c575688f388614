/*
 * Kotlin lambda that configures a freshly inflated login dialog binding. Clicking its image opens
 * the login page and dismisses the owning dialog fragment. It returns Unit, as a Function1
 * callback must.
 */
package app.ui.dialog;

import com.pritalia.fly.databinding.DialogLoginBinding;
import com.melvitix.tools.base.FastDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class LoginDialogBinder extends Lambda implements Function1 {
    public final FastDialogFragment $fragment;

    public LoginDialogBinder(FastDialogFragment fragment) {
        super(1);
        this.$fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        DialogLoginBinding it = (DialogLoginBinding) o;
        Intrinsics.checkNotNullParameter(it, "it");
        // The listener keeps this binder, so it reaches the fragment through $fragment at click
        // time.
        it.image.setOnClickListener(new DismissClickListener(this));
        return Unit.INSTANCE;
    }
}
