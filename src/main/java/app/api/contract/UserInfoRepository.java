/*
 * Repository contract that fetches a user's info by phone as an RxJava Observable of a Bean.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface UserInfoRepository {
    Observable<Bean<UserInfo>> fetchUserInfo(String phone);
}
