/*
 * Receives an untyped Bean on success through onSuccess2, or a Throwable.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface SuccessView {
    void onError(Throwable t);
    void onSuccess2(Bean<Object> bean);
}
