/*
 * View contract for showing VIP usage data, with generic success and failure callbacks alongside
 * it.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;

public interface VipView {
    void showVip(Bean<VipUseBean> spec);
    void onError(Throwable tip);
    void onSuccess(Bean<Object> bean);
}
