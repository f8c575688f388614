/*
 * View contract for displaying either a plain message string or an error string.
 */
package app.api.contract;

public interface ActionView2 {
    void showMessage(String title);
    void showError(String msg);
}
