/*
 * Same shape as ResultView, except the success callback is named onResult.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface ResultView2 {
    void onError(Throwable t);
    void onResult(Bean<Object> bean);
}
