/*
 * When invoked, dismisses the dialog held by the given UnlockChapter2DialogInit. The passed
 * DialogInterface is not used, so that dialog field must already be set.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.pritalia.fly.mvvm.view.activity.UnlockChapter2DialogInit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialogAction extends Lambda implements Function1 {
    public final UnlockChapter2DialogInit dialogInit;

    public DismissDialogAction(UnlockChapter2DialogInit unlockChapter2DialogInit) {
        super(1);
        this.dialogInit = unlockChapter2DialogInit;
    }

    @Override
    public final Object invoke(Object p1) {
        DialogInterface dialogInterface = (DialogInterface) p1;
        this.dialogInit.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
