/*
 * Contract declaring logout, phone-and-password login and send-code actions, all of which return
 * nothing.
 */
package app.api.contract;

public interface LoginView {
    void onLogout();
    void onLogin(String phone, String password);
    void onSendCode(String phone);

}
