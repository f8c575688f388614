/*
 * Callback that receives one string to display as a toast.
 */
package app.api.contract;

public interface ToastCallback {
    void showToast(String errorMessage);
}
