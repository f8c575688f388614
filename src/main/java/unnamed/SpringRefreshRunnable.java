/*
 * Runnable that acts on a SpringLayout. Kind 0 calls refresh on the layout's refresh view, if one
 * exists, and then springs the layout back unless a drag is in progress. Kind 1 only does the
 * spring-back step.
 */
package unnamed;

import app.ui.widget.refresh.RefreshView;

import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

public final class SpringRefreshRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public SpringRefreshRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                RefreshView refreshView = ((SpringLayout)this.owner).getRefreshView();
                if (refreshView != null) {
                    refreshView.refresh();
                }
                // While dragging is set, springBack is skipped; the refresh call above has already
                // run regardless of dragging.
                if (!((SpringLayout)this.owner).dragging) {
                    ((SpringLayout)this.owner).springBack();
                }
                return;
            }
            case 1: {
                if (!((SpringLayout)this.owner).dragging) {
                    ((SpringLayout)this.owner).springBack();
                }
                return;
            }
        }
        throw null;
    }
}
