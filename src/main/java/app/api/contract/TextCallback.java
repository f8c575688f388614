/*
 * Listener for changed text content and for a new width and height.
 */
package app.api.contract;

public interface TextCallback {
    void onTextChanged(String content);

    void onSizeChanged(int width, int height);
}
