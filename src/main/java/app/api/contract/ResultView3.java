/*
 * View contract that receives either a success Bean<Object> or a failure Throwable.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface ResultView3 {
    void onSuccess(Bean<Object> res);
    void onError(Throwable throwable);
}
