/*
 * Listener handed search parameters: a string plus page and pageSize ints.
 */
package app.api.contract;

public interface SearchView {
    void onSearchParams(String s, int page, int pageSize);
}
