package app.api.contract;

/**
 * Keyword query or a plain reload.
 */
public interface RefreshView {
    void onKeyQuery(String query);
    void onReload();

}
