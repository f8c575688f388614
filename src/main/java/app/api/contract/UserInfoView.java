/*
 * Receives a Bean-wrapped String or a Bean<UserInfo> through separate callbacks, or an error.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

public interface UserInfoView {
    void onStringResult(Bean<String> info);
    void onUserInfo2(Bean<UserInfo> info);
    void onError(Throwable t);
}
