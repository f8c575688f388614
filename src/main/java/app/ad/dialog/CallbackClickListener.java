/*
 * Runs the callback of the given PrivacyModeBinder on click, reading the field at click time; a
 * null callback makes the click do nothing, and any result is discarded.
 */
package app.ad.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackClickListener implements View.OnClickListener {
    public final PrivacyModeBinder binder;

    public CallbackClickListener(PrivacyModeBinder privacyModeBinder) {
        this.binder = privacyModeBinder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function0 function0 = this.binder.callback;
        if (function0 != null) {
            Unit invoke = (Unit) function0.invoke();
        }
    }
}
