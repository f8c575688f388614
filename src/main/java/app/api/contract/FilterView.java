/*
 * Listener for filter-screen events: page selection, submit, retry, query text, category filter
 * and close.
 */
package app.api.contract;

public interface FilterView {
    void onPageSelected(int page);
    void onSubmit(String s, int s1, String copy);

    void onRetry();

    void onQuery(String title);
    void onFilter(String category);

    void onClose();
}
