/*
 * Implements the contract-package UserService by forwarding each account operation to the remote
 * UserService proxy, which is created in the constructor from the application's shared Retrofit.
 * The two interfaces share a simple name, so the implemented one is fully qualified and the field
 * type resolves to the remote interface in this package. Every method passes its arguments through
 * in the same order and returns the proxy's Observable untouched. Threading, error mapping and
 * reading the Bean are therefore left to subscribers.
 */
package app.api.remote;


import com.pritalia.fly.mvvm.model.bean.BindingInfo;
import com.pritalia.fly.mvvm.model.bean.CouponStatus;
import com.pritalia.fly.mvvm.model.bean.SafeInfo;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.model.bean.VideoUnlockNum;
import com.pritalia.fly.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;

import com.melvitix.tools.base.BaseApplication;
import com.melvitix.tools.base.BindingModel;

import io.reactivex.Observable;

public final class UserApiImpl extends BindingModel implements app.api.contract.UserService {

    public final UserService userService;

    public UserApiImpl() {
        // Retrofit's create returns an instance of the requested interface, so holding it as
        // Object and casting on the next line cannot fail.
        Object mService = BaseApplication.getRetrofit().create(UserService.class);
        userService = (UserService) mService;
    }

    @Override
    public Observable<Bean<SafeInfo>> fetchSafeInfo() {
        return userService.fetchSafeInfo();
    }

    @Override
    public Observable<Bean<VipUseBean>> fetchVipUse() {
        return userService.fetchVipUse();
    }

    @Override
    public Observable<Bean<UserInfo>> login(String mobile, String verify) {
        // Arguments are forwarded positionally, so mobile goes first and verify second; swapping
        // them would swap what the remote method receives.
        return userService.login(mobile, verify);
    }

    @Override
    public Observable<Bean<Object>> bindPhone(String mobile, String verify) {
        return userService.bindPhone(mobile, verify);
    }

    @Override
    public Observable<Bean<Object>> bindEmail(String email, String verify) {
        // Mirrors bindPhone but targets the email binding, using the same two-string shape of
        // address and verification code.
        return userService.bindEmail(email, verify);
    }

    @Override
    public Observable<Bean<Object>> sendCode(String password) {
        return userService.sendCode(password);
    }

    @Override
    public Observable<Bean<Object>> checkCode(String reason) {
        return userService.checkCode(reason);
    }

    @Override
    public Observable<Bean<VideoUnlockNum>> fetchVideoUnlockNum() {
        // This call is parameterless, so the server decides whose count to return.
        return userService.fetchVideoUnlockNum();
    }

    @Override
    public Observable<Bean<Object>> changePassword(String password, String verify) {
        return userService.changePassword(password, verify);
    }

    @Override
    public Observable<Bean<UserInfo>> register(String mobile, String password) {
        // register, login and loginByCode all emit a UserInfo Bean, whereas most write operations
        // here emit Object.
        return userService.register(mobile, password);
    }

    @Override
    public Observable<Bean<Object>> changeBinding() {
        return userService.changeBinding();
    }

    @Override
    public Observable<Bean<String>> fetchUserByToken(String token) {
        return userService.fetchUserByToken(token);
    }

    @Override
    public Observable<Bean<UserInfo>> fetchCurrentUser() {
        return userService.fetchCurrentUser();
    }

    @Override
    public Observable<Bean<UserInfo>> fetchUserById(String token) {
        return userService.fetchUserById(token);
    }

    @Override
    public Observable<Bean<Object>> submitFeedback(String nickname, int type, String sign) {
        // type is a primitive int, so callers must always supply a number; null cannot be passed
        // here.
        return userService.submitFeedback(nickname, type, sign);
    }

    @Override
    public Observable<Bean<CouponStatus>> fetchCouponStatus() {
        return userService.fetchCouponStatus();
    }

    @Override
    public Observable<Bean<Integer>> fetchPointBalance(int type, String password) {
        // The int type comes first and the string second, and the result is an Integer Bean.
        return userService.fetchPointBalance(type, password);
    }

    @Override
    public Observable<Bean<UserInfo>> loginByCode(String mobile, String password) {
        return userService.loginByCode(mobile, password);
    }

    @Override
    public Observable<Bean<Object>> updateProfile(String contact, String content) {
        return userService.updateProfile(contact, content);
    }

    @Override
    public Observable<Bean<Object>> requestVerification(String mobile, int type, String sign) {
        // Shares submitFeedback's string, int, string signature, so the argument order must match
        // that shape.
        return userService.requestVerification(mobile, type, sign);
    }

    @Override
    public Observable<Bean<Object>> unbindAccount(String type) {
        return userService.unbindAccount(type);
    }

    @Override
    public Observable<Bean<BindingInfo>> fetchBindingInfo() {
        return userService.fetchBindingInfo();
    }

    @Override
    public Observable<Bean<Object>> resetPassword(String mobile, String password, String verify) {
        // Three strings are forwarded in order: mobile, password, verify.
        return userService.resetPassword(mobile, password, verify);
    }

    @Override
    public Observable<Bean<Object>> setAutoBuy(String autoBuy) {
        // autoBuy travels as a String, not a boolean, so whatever text the caller gives is passed
        // on unchanged.
        return userService.setAutoBuy(autoBuy);
    }
}
