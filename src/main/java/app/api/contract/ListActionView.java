/*
 * Listener for item and tag clicks by string, a selected position, and a submitted pair.
 */
package app.api.contract;

public interface ListActionView {
    void onItemClick(String key);

    void onPositionSelected(int pos);

    void onPairSubmitted(String param, String bottom);

    void onTagClick(String text);
    
}
