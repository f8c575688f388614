package app.api.contract;

/**
 * Confirms two strings together.
 */
public interface PairResultView {
    void onPairConfirmed(String s, String s1);
}
