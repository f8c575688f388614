/*
 * View contract that shows a user info Bean or receives a failure Throwable.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

public interface UserInfoView2 {
    void onError(Throwable bean);
    void showUserInfo(Bean<UserInfo> userInfo);
}
