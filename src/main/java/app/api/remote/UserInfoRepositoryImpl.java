/*
 * Serves the tourist login of UserInfoRepository: the constructor builds a UserService from the
 * app-wide Retrofit instance, and fetchUserInfo hands back that service's Observable without
 * subscribing to it.
 */
package app.api.remote;

import app.api.contract.UserInfoRepository;

import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

/**
 * Tourist login repository backed by the Retrofit UserService.
 */
public final class UserInfoRepositoryImpl extends BindingModel implements UserInfoRepository {

    public final UserService userService;

    public UserInfoRepositoryImpl() {
        userService = BaseApplication.getRetrofit().create(UserService.class);
    }

    @Override
    public Observable<Bean<UserInfo>> fetchUserInfo(String phone) {
        // The phone argument is posted as the did form field of user/tourist_login.
        return userService.fetchUserInfo(phone);
    }
}
