/*
 * View contract with one method that shows a string message as a toast.
 */
package app.api.contract;

public interface ToastView {
    void showToast(String message);
}
