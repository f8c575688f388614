/*
 * Receives an untyped Bean result on success, or the Throwable on failure.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface ActionView {
    void onError(Throwable t);
    void onResultSuccess(Bean<Object> bean);
}
