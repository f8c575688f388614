/*
 * Click handler for the two buttons bound by ClearCacheBinder. Kind 0 only dismisses the fragment.
 * Kind 1 dismisses it and then runs the optional callback.
 */
package unnamed;

import android.view.View;

import app.ad.dialog.ClearCacheBinder;
import kotlin.jvm.functions.Function0;

public final class DialogActionClick implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogActionClick(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((ClearCacheBinder)this.owner).fragment.dismiss();
                return;
            }
            // The dismiss comes before the callback, so the callback runs after the dialog has
            // been told to close. With a null callback, this button behaves like kind 0.
            case 1: {
                ((ClearCacheBinder)this.owner).fragment.dismiss();
                Function0 callback = ((ClearCacheBinder)this.owner).callback;
                if (callback == null) return;
                callback.invoke();
                return;
            }
        }
        throw null;
    }
}
