/*
 * View contract that receives an action's outcome, either a Throwable or a Bean<Object>.
 */
package app.api.contract;

import com.melvitix.tools.bean.Bean;

public interface ActionResultView2 {
    void onError(Throwable data);
    void onSuccess(Bean<Object> data);
}
