/*
 * Receives a result as two strings; it has the same signature as PairCallback's single method.
 */
package app.api.contract;

public interface PairResultView {
    void onPairResult(String s, String s1);
}
