package app.ui.dialog;

import com.pritalia.fly.databinding.DialogLoginBinding;
import com.melvitix.tools.base.FastDialogFragment;

/**
 * Setup callback for the login dialog that makes its image open the login page.
 */
public final class LoginDialogSetup extends g0.p.c.k implements g0.p.b.l {
    public final FastDialogFragment dialogFragment;

    @Override
    public Object invoke(Object obj) {
        DialogLoginBinding dialogLoginBinding2 = (DialogLoginBinding) obj;
        g0.p.c.j.e(dialogLoginBinding2, "it");
        dialogLoginBinding2.image.setOnClickListener(new ShowLoginClickListener(this));
        return g0.l.a;
    }

    public LoginDialogSetup(FastDialogFragment fastDialogFragment) {
        super(1);
        this.dialogFragment = fastDialogFragment;
    }
}
