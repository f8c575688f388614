package app.ad.dialog;

import android.view.View;

import com.melvitix.tools.base.FastDialogFragment;

/**
 * Cancel button of the change-binding dialog: only dismisses it.
 */
public final class ChangeBindingCancelListener implements View.OnClickListener {
   /**
    * Held only so a click can dismiss it; nothing else is changed.
    */
   public final FastDialogFragment dialog;

   public ChangeBindingCancelListener(FastDialogFragment dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View it) {
      dialog.dismiss();
   }
}
