/*
 * Dismisses the dialog fragment held by a ReimburseHistoryBinder on click; that binder attaches it
 * to the dialog's image.
 */
package app.ui.dialog;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final ReimburseHistoryBinder holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.fragment.dismiss();
    }

    public DismissClickListener2(ReimburseHistoryBinder reimburseHistoryDialog) {
        this.holder = reimburseHistoryDialog;
    }
}
