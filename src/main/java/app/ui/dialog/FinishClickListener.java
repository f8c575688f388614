/*
 * Finishes the whole activity held by a ReimburseVipDialogSetup on click, not just a dialog.
 */
package app.ui.dialog;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final ReimburseVipDialogSetup holder;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.holder.activity.finish();
    }

    public FinishClickListener(ReimburseVipDialogSetup reimburseDialog) {
        this.holder = reimburseDialog;
    }
}
