/*
 * Listener for a submission carried as three strings: s, param and convert.
 */
package app.api.contract;

public interface SubmitCallback {
    void onSubmitted(String s, String param, String convert);

}
