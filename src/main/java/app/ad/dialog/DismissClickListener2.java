/*
 * Click listener that dismisses the pay dialog and then finishes the activity, both taken from the
 * AdVersionPayContentAction that created it.
 */
package app.ad.dialog;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
   public final AdVersionPayContentAction host;

   public DismissClickListener2(AdVersionPayContentAction host) {
      this.host = host;
   }

   @Override
   public final void onClick(View it) {
      this.host.dialog.dismiss();
      this.host.activity.finish();
   }
}
