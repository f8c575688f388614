package app.ui.widget.refresh;

/**
 * A header inside a SpringLayout that shows the refresh; told when a pull starts one.
 */
public interface RefreshView {
    /**
     * Called once per pull that starts a refresh.
     */
    void refresh();
}
