/*
 * Single-method listener that is handed a result as two strings, s and s1.
 */
package app.api.contract;

public interface PairCallback {
    void onPairResult(String s, String s1);
}
