/*
 * View contract that receives SafeInfo, a failure Throwable, and two distinct Bean<Object>
 * outcomes: general success and saved.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.SafeInfo;
import com.melvitix.tools.bean.Bean;

public interface SafeView {
    void onError(Throwable safeInfo);
    void onSuccess(Bean<Object> voucherDetailBean);
    void showSafeInfo(Bean<SafeInfo> safeInfo);
    void onSaved(Bean<Object> voucherDetailBean);
}
