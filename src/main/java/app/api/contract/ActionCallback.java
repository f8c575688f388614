/*
 * Listener told of a request URL with its code, and of string pairs being saved, removed or
 * updated.
 */
package app.api.contract;

public interface ActionCallback {
    void onRequest(String url, int code);

    void onPairSaved(String s, String s1);

    void onPairRemoved(String s, String s1);

    void onPairUpdated(String s, String s1);
}
