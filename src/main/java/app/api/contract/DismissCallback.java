/*
 * Listener for a dismissed item string and for an action string with two ints.
 */
package app.api.contract;

public interface DismissCallback {
    void onDismissed(String item);
    void onAction(String s, int x, int y);

}
