/*
 * Receives a Bean<UserInfo> on success, or the Throwable on failure.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

public interface UserView {
    void onError(Throwable t);

    void onUserInfo(Bean<UserInfo> bean);
}
