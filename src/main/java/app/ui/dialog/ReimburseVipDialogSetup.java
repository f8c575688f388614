/*
 * Configures the reimburse VIP dialog once its binding is inflated. It clears the fragment's two
 * cancel flags and wires the text view's click to a FinishClickListener that receives this object.
 * This object keeps the fragment and the ReimburseActivity for that listener.
 */
package app.ui.dialog;

import com.pritalia.fly.databinding.DialogReimburseVipBinding;
import com.pritalia.fly.mvvm.view.activity.ReimburseActivity;
import com.melvitix.tools.base.FastDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReimburseVipDialogSetup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final FastDialogFragment dialogFragment;
    public final ReimburseActivity activity;

    @Override
    public Object invoke(Object obj) {
        DialogReimburseVipBinding dialogReimburseVipBinding2 = (DialogReimburseVipBinding) obj;
        Intrinsics.checkNotNullParameter(dialogReimburseVipBinding2, "it");
        FastDialogFragment fastDialogFragment = this.dialogFragment;
        // Both cancelable and cancelableOnTouchOutside are cleared before the dialog is used. The
        // text click below is the only handler this setup adds.
        fastDialogFragment.cancelable = false;
        fastDialogFragment.cancelableOnTouchOutside = false;
        dialogReimburseVipBinding2.text.setOnClickListener(new FinishClickListener(this));
        return kotlin.Unit.INSTANCE;
    }

    public ReimburseVipDialogSetup(FastDialogFragment fastDialogFragment, ReimburseActivity reimburseActivity) {
        super(1);
        this.dialogFragment = fastDialogFragment;
        this.activity = reimburseActivity;
    }
}
