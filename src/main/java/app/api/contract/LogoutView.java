/*
 * Listener for a logout signal and for a new name string.
 */
package app.api.contract;

public interface LogoutView {
    void onLogout();

    void onNameChanged(String name);
}
