/*
 * Same shape as ActionView: an untyped Bean result on success, or the Throwable.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface ResultView {
    void onError(Throwable t);

    void onResultSuccess(Bean<Object> bean);
}
