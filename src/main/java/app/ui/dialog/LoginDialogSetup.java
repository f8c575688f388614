/*
 * Configures a freshly inflated login dialog binding: when invoked with the DialogLoginBinding, it
 * wires the image view's click to a ShowLoginClickListener and returns Unit. That listener reads
 * dialogFragment back from this object.
 */
package app.ui.dialog;

import com.pritalia.fly.databinding.DialogLoginBinding;
import com.melvitix.tools.base.FastDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LoginDialogSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Read by ShowLoginClickListener to reach the hosting fragment, so it must be supplied through
     * the constructor before invoke runs.
     */
    public final FastDialogFragment dialogFragment;

    @Override
    public Object invoke(Object obj) {
        DialogLoginBinding dialogLoginBinding2 = (DialogLoginBinding) obj;
        Intrinsics.checkNotNullParameter(dialogLoginBinding2, "it");
        dialogLoginBinding2.image.setOnClickListener(new ShowLoginClickListener(this));
        return kotlin.Unit.INSTANCE;
    }

    public LoginDialogSetup(FastDialogFragment fastDialogFragment) {
        super(1);
        this.dialogFragment = fastDialogFragment;
    }
}
