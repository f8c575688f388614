/*
 * Receives either an untyped Bean action result or the Throwable from a failed action.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface ActionResultCallback {
    void onActionResult(Bean<Object> bean);
    void onError(Throwable t);

}
