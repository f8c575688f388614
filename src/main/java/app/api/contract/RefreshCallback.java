/*
 * Single-method listener with no arguments that asks for a refresh.
 */
package app.api.contract;

public interface RefreshCallback {
    void onRefresh();
}
