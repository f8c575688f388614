/*
 * Receives a Bean-wrapped String result, or a cancel signal with no arguments.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface StringResultView {
    void onResult(Bean<String> s);
    void onCancel();
}
