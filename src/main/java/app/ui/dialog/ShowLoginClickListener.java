/*
 * Click handler for the login dialog image: it opens the login page on the fragment's activity
 * through ShanYanUtils.instance, then dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.pritalia.fly.mvvm.view.utils.ShanYanUtils;

public final class ShowLoginClickListener implements View.OnClickListener {
    public final LoginDialogSetup dialog;

    public ShowLoginClickListener(LoginDialogSetup loginDialogSetup) {
        this.dialog = loginDialogSetup;
    }

    @Override
    public final void onClick(View view) {
        // getActivity is read before dismiss is called, while the fragment is still attached.
        ShanYanUtils.instance.showLoginPage(this.dialog.dialogFragment.getActivity());
        this.dialog.dialogFragment.dismiss();
    }
}
