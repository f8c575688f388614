/*
 * When run, sets the given view enabled, and does nothing if the view is null.
 */
package app.ui.actions;

import android.view.View;

public final class EnableViewAction implements Runnable {
    public final View view;

    public EnableViewAction(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        View view = this.view;
        if (view != null) {
            view.setEnabled(true);
        }
    }

}
