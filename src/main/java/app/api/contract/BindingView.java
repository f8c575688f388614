/*
 * View contract that receives binding info in a Bean, a generic success Bean, or a failure
 * Throwable.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.BindingInfo;
import com.melvitix.tools.bean.Bean;

public interface BindingView {
    void onError(Throwable bindingInfo);
    void showBinding(Bean<BindingInfo> bindingInfo);
    void onSuccess(Bean<Object> bean);
}
