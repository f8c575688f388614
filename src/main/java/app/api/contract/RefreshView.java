/*
 * Listener for a query string and for a separate refresh with no arguments.
 */
package app.api.contract;

public interface RefreshView {
    void onQuery(String query);
    void onRefresh();

}
