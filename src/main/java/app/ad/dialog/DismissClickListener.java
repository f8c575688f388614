/*
 * Close-button handler that VipSuccessInit installs; it dismisses the fragment that VipSuccessInit
 * holds.
 */
package app.ad.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final VipSuccessInit owner;

    public DismissClickListener(VipSuccessInit owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.fragment.dismiss();
    }
}
