package app.ad.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks the user to confirm an action (unbind an account, delete the account): the content as the
 * message, a cancel and a confirm button; only confirm runs the listener.
 */
public final class ConfirmDialog {
    public final Activity activity;
    public final String content;
    public Function0<Unit> onConfirmListener;

    public ConfirmDialog(Activity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    public final void setOnConfirmListener(Function0<Unit> listener) {
        this.onConfirmListener = listener;
    }

    /**
     * A null button text keeps the default one.
     */
    public final void show(String cancelText, String confirmText) {
        // Showing a dialog on a finishing activity can fail for lack of a window, so nothing is
        // shown then.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(content)
                .setNegativeButton(cancelText != null ? cancelText : activity.getString(android.R.string.cancel), null)
                .setPositiveButton(confirmText != null ? confirmText : activity.getString(android.R.string.ok), (dialog, which) -> {
                    // The listener is read at click time, so one set after show still runs; with
                    // none, confirm just closes.
                    if (onConfirmListener != null) {
                        onConfirmListener.invoke();
                    }
                })
                .show();
    }
}
