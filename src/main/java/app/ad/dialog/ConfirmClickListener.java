/*
 * Click listener that runs an optional callback and then dismisses the dialog; with a null
 * callback it only dismisses.
 */
package app.ad.dialog;

import android.view.View;

import com.melvitix.tools.base.FastDialogFragment;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener implements View.OnClickListener {
   public final Function0 callback;
   public final FastDialogFragment dialog;

   @Override
   public final void onClick(View it) {
      Function0 action = callback;
      if (action != null) {
         action.invoke();
      }

      // Dismissal comes after the callback, so the callback still runs while the dialog is open.
      dialog.dismiss();
   }

   public ConfirmClickListener(FastDialogFragment dialog, String txt, Function0 callback) {
      this.dialog = dialog;
      this.callback = callback;
   }
}
