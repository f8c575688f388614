/*
 * Listener for a pair of strings, called once when the pair is loaded and again when it is saved.
 */
package app.api.contract;

public interface PairLoadCallback {
    void onPairLoaded(String s, String s1);

    void onPairSaved(String s, String s1);

}
