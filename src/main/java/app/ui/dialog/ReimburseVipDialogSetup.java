package app.ui.dialog;

import com.pritalia.fly.databinding.DialogReimburseVipBinding;
import com.pritalia.fly.mvvm.view.activity.ReimburseActivity;
import com.melvitix.tools.base.FastDialogFragment;

/**
 * Setup callback for the refund VIP dialog: it locks the dialog open and wires the text view to a
 * finish listener built from this object.
 */
public final class ReimburseVipDialogSetup extends g0.p.c.k implements g0.p.b.l {
    public final FastDialogFragment dialogFragment;
    public final ReimburseActivity activity;

    @Override
    public Object invoke(Object obj) {
        DialogReimburseVipBinding dialogReimburseVipBinding2 = (DialogReimburseVipBinding) obj;
        g0.p.c.j.e(dialogReimburseVipBinding2, "it");
        FastDialogFragment fastDialogFragment = this.dialogFragment;
        // Both back-press and outside-touch dismissal are turned off, so the click listener on the
        // text is the only way out.
        fastDialogFragment.cancelable = false;
        fastDialogFragment.cancelableOnTouchOutside = false;
        dialogReimburseVipBinding2.text.setOnClickListener(new FinishClickListener(this));
        return g0.l.a;
    }

    public ReimburseVipDialogSetup(FastDialogFragment fastDialogFragment, ReimburseActivity reimburseActivity) {
        super(1);
        this.dialogFragment = fastDialogFragment;
        this.activity = reimburseActivity;
    }
}
