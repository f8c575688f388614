/*
 * Click handler for the login dialog's image. It opens the login page from the dialog fragment's
 * host activity, then dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.pritalia.fly.mvvm.view.utils.ShanYanUtils;

public final class DismissClickListener implements View.OnClickListener {
    public final LoginDialogBinder this$0;

    public DismissClickListener(LoginDialogBinder binder) {
        this.this$0 = binder;
    }

    @Override
    public final void onClick(View view) {
        // The host activity is read before dismiss runs, while the fragment is still attached.
        ShanYanUtils.instance.showLoginPage(this.this$0.$fragment.getActivity());
        this.this$0.$fragment.dismiss();
    }
}
