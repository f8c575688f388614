/*
 * Single-method callback that reports a result as a status string and a message string.
 */
package app.api.contract;

public interface ResultCallback {
    void onResult(String status, String message);
}
