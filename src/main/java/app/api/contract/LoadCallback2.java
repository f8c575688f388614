/*
 * Callback that delivers a loaded Bean<Object> on success or a Throwable on failure.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface LoadCallback2 {
    void onLoaded(Bean<Object> isSuccess);
    void onError(Throwable isLoading);
}
