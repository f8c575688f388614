/*
 * Listener for a changed int index and for a finish signal.
 */
package app.api.contract;

public interface IndexView {
    void onFinished();
    void onIndexChanged(int index);
}
