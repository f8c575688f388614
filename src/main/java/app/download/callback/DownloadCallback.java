/*
 * Callback contract with four events: preparation, a string result, a progress count and a
 * failure.
 */
package app.download.callback;

public interface DownloadCallback {

    void onPrepare();

    void onSuccess(String result);

    void onProgress(long progress);

    void onError(Throwable error);
}
