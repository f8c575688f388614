/*
 * Callback that receives either a failure Throwable or a successful Bean<Object> result.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface ActionCallback2 {
    void onError(Throwable s);
    void onSuccess(Bean<Object> isLoading);
}
