/*
 * Click handler for the views bound by PayResultInit. Both kinds behave the same: they invoke the
 * optional callback and then dismiss the fragment.
 */
package unnamed;

import android.view.View;

import app.ad.dialog.PayResultInit;
import kotlin.jvm.functions.Function0;

public final class DialogConfirmClick implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogConfirmClick(int kind,  Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The callback is copied into a local before the null check, and a null callback
            // leaves only the dismiss. If invoke() throws, the dismiss does not run.
            case 0: {
                Function0 callback = ((PayResultInit)this.owner).callback;
                if (callback != null) {
                    callback.invoke();
                }
                ((PayResultInit)this.owner).fragment.dismiss();
                return;
            }
            case 1: {
                Function0 callback = ((PayResultInit)this.owner).callback;
                if (callback != null) {
                    callback.invoke();
                }
                ((PayResultInit)this.owner).fragment.dismiss();
                return;
            }
        }
        throw null;
    }
}
