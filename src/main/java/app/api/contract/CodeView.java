/*
 * Single-method contract that hands over a code string together with an int start value.
 */
package app.api.contract;

public interface CodeView {
    void sendCode(String code, int start);
}
