/*
 * Fills the pay dialog's content once its binding exists: it writes the stored text into the
 * binding's first text view and makes the second text view close the dialog and finish the
 * activity. The untyped invoke casts its argument and hands it to the typed one, then returns
 * Unit. The typed invoke reads the views through dialog.getBinding(), not through its argument, so
 * the dialog's binding must already be a DialogAdVersionPayBinding when it runs.
 */
package app.ad.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pritalia.fly.databinding.DialogAdVersionPayBinding;
import com.melvitix.tools.base.FastDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdVersionPayContentAction extends Lambda implements Function1 {
   public final String content;
   public final FastDialogFragment dialog;
   public final FragmentActivity activity;

   public AdVersionPayContentAction(FastDialogFragment dialog, String content, FragmentActivity activity) {
      // The 1 passed to the Lambda base declares that this function takes one argument.
      super(1);
      this.dialog = dialog;
      this.content = content;
      this.activity = activity;
   }

   @Override
   public Object invoke(Object value) {
      this.invoke((DialogAdVersionPayBinding)value);
      return Unit.INSTANCE;
   }

   public final void invoke(DialogAdVersionPayBinding it) {
      Intrinsics.checkNotNullParameter(it, "it");
      TextView contentView = ((DialogAdVersionPayBinding)dialog.getBinding()).firstText;
      Intrinsics.checkNotNullExpressionValue(contentView, "binding.content");
      contentView.setText((CharSequence)content);
      ((DialogAdVersionPayBinding)dialog.getBinding()).secondText.setOnClickListener((View.OnClickListener)(new DismissClickListener2(this)));
   }
}
