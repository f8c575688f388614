/*
 * Click handler for the logout dialog's two buttons: id 0 only dismisses the dialog fragment,
 * while id 1 first calls onDone on the activity's logout view model, cast to DoneCallback, and
 * then dismisses it.
 */
package unnamed;

import android.view.View;

import app.api.contract.DoneCallback;

import com.pritalia.fly.mvvm.view.activity.LogoutDialogBinder;

/**
 * Handles both buttons of the logout dialog; target must be a LogoutDialogBinder.
 */
public final class DialogDismissClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public DialogDismissClickListener(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        if (id != 0) {
            if (id != 1) {
                // Ids other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            ((DoneCallback) ((LogoutDialogBinder) this.target).activity.logoutViewModel.getValue()).onDone();
            ((LogoutDialogBinder) this.target).fragment.dismiss();
            return;
        }
        ((LogoutDialogBinder) this.target).fragment.dismiss();
    }
}
