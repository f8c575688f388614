/*
 * Listener for progress reported as two ints, max and progress.
 */
package app.api.contract;

public interface ProgressView {
    void onProgress(int max, int progress);
}
