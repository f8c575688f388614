/*
 * Single-callback contract that reports a payment result as an int and a status string.
 */
package app.api.contract;

public interface PaymentView {
    void onPaymentResult(int wechat, String status);
}
