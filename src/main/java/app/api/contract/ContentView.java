/*
 * View contract for showing identified content and the paging position values that go with it.
 */
package app.api.contract;

public interface ContentView {
    void showContent(String id, String title, String content);
    void showPage(String id, int page, int count, int total);
}
