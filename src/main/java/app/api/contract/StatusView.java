/*
 * Single-method contract that shows a status given as a string path.
 */
package app.api.contract;

public interface StatusView {
    void showStatus(String path);
}
