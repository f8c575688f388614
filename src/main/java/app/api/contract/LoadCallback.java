/*
 * Single-method listener that is told the URL string of something that has loaded.
 */
package app.api.contract;

public interface LoadCallback {
    void onLoaded(String url);

}
