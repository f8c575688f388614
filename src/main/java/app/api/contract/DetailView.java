/*
 * Single-method view contract that renders an id, a title and a content string.
 */
package app.api.contract;

public interface DetailView {
    void showDetail(String id, String title, String content);
}
