/*
 * Click handler for the buttons bound by UnfavoriteDialogBinder. Kind 0 closes the dialog. Kind 1
 * passes the activity's comic id to followViewModel.showError and then closes.
 */
package unnamed;

import android.view.View;

import app.api.contract.ActionView2;
import app.ui.dialog.UnfavoriteDialogBinder;
import kotlin.jvm.internal.Intrinsics;

public final class FollowDialogClick implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public FollowDialogClick(int kind,  Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick( View view) {
        switch (this.kind) {
            case 0: {
                ((UnfavoriteDialogBinder)this.owner).fragment.dismiss();
                return;
            }
            // With a null comic id the view model is never touched and the dialog simply closes.
            // With an id but an unset followViewModel, UninitializedPropertyAccessException is
            // raised and the dismiss is skipped.
            case 1: {
                String string = ((UnfavoriteDialogBinder)this.owner).activity.comicId;
                if (string != null) {
                    ActionView2 followViewModel = ((UnfavoriteDialogBinder)this.owner).activity.followViewModel;
                    if (followViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("followViewModel");
                        throw null;
                    }
                    followViewModel.showError(string);
                }
                ((UnfavoriteDialogBinder)this.owner).fragment.dismiss();
                return;
            }
        }
        throw null;
    }
}
