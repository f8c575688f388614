/*
 * Listener for submitted text, or for a cancellation that takes no arguments.
 */
package app.api.contract;

public interface SubmitView {
    void onCancelled();
    void onStringSubmitted(String text);

}
