/*
 * Listener for two empty cases: no pop content and no pop switch.
 */
package app.api.contract;

public interface PopEmptyView {
    void onContentEmpty();
    void onSwitchEmpty();
}
