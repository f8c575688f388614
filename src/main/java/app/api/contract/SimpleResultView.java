/*
 * Minimal view contract for an outcome, either a success Bean<Object> or a Throwable.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface SimpleResultView {
    void onError(Throwable code);
    void onSuccess(Bean<Object> bean);
}
