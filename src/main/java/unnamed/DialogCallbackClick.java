/*
 * Click handler for the buttons bound by ClearSearchBinder. Kind 0 just dismisses the dialog
 * fragment. Kind 1 runs the optional callback first and dismisses afterwards.
 */
package unnamed;

import android.view.View;

import app.ad.dialog.ClearSearchBinder;
import kotlin.jvm.functions.Function0;

public final class DialogCallbackClick implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogCallbackClick(int kind,  Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((ClearSearchBinder)this.owner).fragment.dismiss();
                return;
            }
            // Here the callback runs while the dialog is still showing. If the callback throws,
            // the dismiss below is skipped.
            case 1: {
                Function0 callback = ((ClearSearchBinder)this.owner).callback;
                if (callback != null) {
                    callback.invoke();
                }
                ((ClearSearchBinder)this.owner).fragment.dismiss();
                return;
            }
        }
        throw null;
    }
}
