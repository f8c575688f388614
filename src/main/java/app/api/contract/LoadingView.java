/*
 * Shows or hides a loading indicator through two calls that take no arguments.
 */
package app.api.contract;

public interface LoadingView {
    void showLoading();
    void hideLoading();
}
