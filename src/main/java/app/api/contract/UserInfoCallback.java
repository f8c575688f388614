/*
 * Callback that delivers either a user info Bean or a failure Throwable.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

public interface UserInfoCallback {
    void onError(Throwable s);
    void onUserInfo(Bean<UserInfo> userInfo);
}
