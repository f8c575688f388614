/*
 * Listener for a submitted title and content pair and for a completion signal.
 */
package app.api.contract;

public interface PairActionView {
    void onCompleted();

    void onPairSubmitted(String title, String content);

}
