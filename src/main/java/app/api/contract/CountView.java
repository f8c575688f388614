/*
 * Listener for a new count and a selected int index; count is a boxed Integer, so it may be null.
 */
package app.api.contract;

public interface CountView {
    void onCountChanged(Integer count);
    void onSelectIndex(int index);
}
