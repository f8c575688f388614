/*
 * Single-method listener with no arguments that signals completion.
 */
package app.api.contract;

public interface DoneCallback {
    void onDone();
}
