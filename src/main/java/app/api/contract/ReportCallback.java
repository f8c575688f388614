/*
 * Listener for a report made of a string, an int type and a string.
 */
package app.api.contract;

public interface ReportCallback {
    void onReport(String s, int type, String s1);
}
