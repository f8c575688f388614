/*
 * Click handler for the two buttons of a dialog built by NewUserDialogSetup, with kind choosing
 * the button's action. Both paths end by dismissing the dialog fragment. Kind 1 also clears the
 * activity's VIP flags, passes a tag to its view model and shows a toast.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import app.api.contract.TagSelectView;
import app.ui.dialog.NewUserDialogSetup;
import kotlin.jvm.internal.Intrinsics;

public final class ComicReadDialogClick implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ComicReadDialogClick(int kind,  Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick( View view) {
        switch (this.kind) {
            case 0: {
                // The activity is notified with state 2 and false only while its vipPending flag
                // is set; otherwise the click just dismisses.
                if (((NewUserDialogSetup)this.owner).activity.vipPending) {
                    ((NewUserDialogSetup)this.owner).activity.notifyVipState(2, false);
                }
                ((NewUserDialogSetup)this.owner).dialogFragment.dismiss();
                return;
            }
            // Both flags are cleared first, so they are already reset even if a later step throws.
            case 1: {
                ((NewUserDialogSetup)this.owner).activity.vipPending = false;
                ((NewUserDialogSetup)this.owner).activity.vipDialogShown = false;
                TagSelectView finishTaskViewModel = ((NewUserDialogSetup)this.owner).activity.finishTaskViewModel;
                // This is Kotlin's lateinit check: an unset view model raises
                // UninitializedPropertyAccessException, and the toast and dismiss below are
                // skipped.
                if (finishTaskViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finishTaskViewModel");
                    throw null;
                }
                finishTaskViewModel.onTagSelected("22");
                FragmentActivity context = ((NewUserDialogSetup)this.owner).dialogFragment.getActivity();
                String string = ((NewUserDialogSetup)this.owner).dialogFragment.getString(2131689787);
                // A null string resource gives an empty toast text, so null is never passed to the
                // decoder.
                ToastUtils.showIconToast(context, 2131493197, string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
                ((NewUserDialogSetup)this.owner).dialogFragment.dismiss();
                return;
            }
        }
        throw null;
    }
}
