/*
 * Contract that triggers paged system or interact message lists by offset and page size, and marks
 * a message read.
 */
package app.api.contract;

public interface MessageListView {
    void showSystemMessages(int offset, int pageSize);
    void showInteractMessages(int offset, int pageSize);
    void markRead(String name);
}
