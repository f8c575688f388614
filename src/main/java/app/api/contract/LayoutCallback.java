/*
 * Listener that receives six layout ints, plus a separate reset signal.
 */
package app.api.contract;

public interface LayoutCallback {
    void updateLayout(int l, int t, int r, int b, int oldL, int oldT);

    void onReset();
}
