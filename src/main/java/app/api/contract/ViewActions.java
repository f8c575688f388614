/*
 * Contract for two parameterless view actions, refresh and clear.
 */
package app.api.contract;

public interface ViewActions {
    void refresh();
    void clear();
}
