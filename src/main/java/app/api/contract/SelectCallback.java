/*
 * Listener for an index to load and for the index the page changed to.
 */
package app.api.contract;

public interface SelectCallback {
    void loadPage(int index);

    void onPageChanged(int index);
}
