/*
 * Wraps a TouchOutsideDialog around a given content view and stages window settings before the
 * dialog is shown. The constructor picks a bottom or a centered theme from the gravity, installs
 * the view and keeps the window's layout attributes. setSize and setCanceledOnTouchOutside only
 * change those staged values, and apply (or its alias create) pushes them to the window and the
 * dialog. Callers therefore chain the setters, call apply, then show. dismiss and show check
 * isShowing first, so repeated calls do nothing.
 */
package app.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.melvitix.tools.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class DialogHelper {
    public final Context context;
    public final View view;
    public final Window window;
    public TouchOutsideDialog dialog;
    /**
     * Attributes read from the window at construction; edits made here reach the window only when
     * apply passes them to setAttributes.
     */
    public WindowManager.LayoutParams layoutParams;
    /**
     * Starts as true and is handed to the dialog only inside apply.
     */
    public boolean cancelOnTouchOutside;

    public DialogHelper(Context context, View view, int gravity) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        this.context = context;
        this.view = view;
        this.cancelOnTouchOutside = true;
        // Only Gravity.BOTTOM and Gravity.CENTER create a dialog; any other gravity leaves it
        // null, and requireNonNull below throws NullPointerException.
        if (gravity == Gravity.BOTTOM) {
            dialog = new TouchOutsideDialog(context, R.style.DialogStyleBottom);
        } else if (gravity == Gravity.CENTER) {
            dialog = new TouchOutsideDialog(context, R.style.DialogStyleCenter);
        }
        Objects.requireNonNull(dialog).setContentView(view);
        Window window = Objects.requireNonNull(dialog).getWindow();
        this.window = window;
        // With no window, layoutParams stays null and setSize later changes nothing.
        if (null != window) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            this.layoutParams = attributes;
            if (null != attributes) {
                // Only the gravity is written at this point; size and touch-outside behavior wait
                // for apply.
                attributes.gravity = gravity;
            }
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * @param fullWidth  布局宽度是否全屏
     * @param fullHeight 布局高度是否全屏
     */
    public DialogHelper setSize(boolean fullWidth, boolean fullHeight) {
        // Each axis becomes MATCH_PARENT or WRAP_CONTENT in the staged attributes. Nothing visible
        // changes until apply runs.
        if (fullWidth) {
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
        } else {
            if (layoutParams != null) {
                layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }
        if (fullHeight) {
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        } else {
            if (layoutParams != null) {
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }
        return this;
    }

    /**
     * Unlike the size and the touch-outside flag, this goes to the dialog immediately and needs no
     * apply.
     */
    public DialogHelper setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public DialogHelper setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public void show() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Size or touch-outside changes made after this call need another apply before they take
     * effect.
     */
    public DialogHelper apply() {
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        window.setAttributes(layoutParams);
        return this;
    }

    /**
     * The names the dialogs call: setStyle is setSize, create is apply, and the
     * canceledOnTouchOutside property is the pending cancelOnTouchOutside flag.
     */
    public DialogHelper setStyle(boolean fullWidth, boolean fullHeight) {
        return setSize(fullWidth, fullHeight);
    }

    public DialogHelper create() {
        return apply();
    }

    /**
     * Returns the staged flag, which can differ from the dialog's actual setting until apply runs.
     */
    public boolean getCanceledOnTouchOutside() {
        return cancelOnTouchOutside;
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.cancelOnTouchOutside = canceledOnTouchOutside;
    }
}
