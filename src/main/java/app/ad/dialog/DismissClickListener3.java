/*
 * Closes the given FastDialogFragment whenever the view it is attached to is clicked; the fragment
 * is fixed at construction.
 */
package app.ad.dialog;

import android.view.View;

import com.melvitix.tools.base.FastDialogFragment;

public final class DismissClickListener3 implements View.OnClickListener {
    public final FastDialogFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.dismiss();
    }

    public DismissClickListener3(FastDialogFragment fastDialogFragment) {
        this.fragment = fastDialogFragment;
    }
}
