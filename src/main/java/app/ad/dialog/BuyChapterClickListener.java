package app.ad.dialog;

import android.view.View;

import com.pritalia.fly.mvvm.view.widget.dialog.BuyChapterV4Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Close handler for BuyChapterV4Dialog: runs the optional onDismissCallback, then dismisses.
 */
public final class BuyChapterClickListener implements View.OnClickListener {
    public final BuyChapterV4Dialog dialog;

    public BuyChapterClickListener(BuyChapterV4Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Function0<Unit> onExpose = dialog.getOnDismissCallback();
        if (onExpose != null)
            onExpose.invoke();

        // Dismisses even when onDismissCallback is null.
        dialog.dialogHelper.dismiss();
    }
}
