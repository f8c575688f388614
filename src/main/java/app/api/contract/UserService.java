/*
 * Account data source in which every method returns an RxJava Observable of a Bean-wrapped
 * payload. Calls cover login and registration, profile and password changes, verification codes,
 * phone, email and account binding, balances, VIP and coupon data, feedback and auto-buy. Calls
 * that return no typed data use Bean<Object>.
 */
package app.api.contract;

import com.pritalia.fly.mvvm.model.bean.BindingInfo;
import com.pritalia.fly.mvvm.model.bean.CouponStatus;
import com.pritalia.fly.mvvm.model.bean.SafeInfo;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.model.bean.VideoUnlockNum;
import com.pritalia.fly.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

public interface UserService {
    /**
     * login, register and loginByCode all yield Bean<UserInfo>, the same type that fetchUserById
     * and fetchCurrentUser return.
     */
    Observable<Bean<UserInfo>> login(String account, String password);
    Observable<Bean<Object>> changeBinding();
    Observable<Bean<UserInfo>> register(String username, String password);
    Observable<Bean<Object>> updateProfile(String nickname, String avatarUrl);
    Observable<Bean<Object>> changePassword(String params, String autoStart);
    /**
     * The balance comes back as a Bean<Integer>, requested with an int code followed by a string.
     */
    Observable<Bean<Integer>> fetchPointBalance(int code, String eight);
    Observable<Bean<UserInfo>> loginByCode(String s, String convert);
    Observable<Bean<Object>> sendCode(String convert);
    Observable<Bean<Object>> bindPhone(String phone, String code);
    Observable<Bean<UserInfo>> fetchUserById(String uid);
    Observable<Bean<SafeInfo>> fetchSafeInfo();
    Observable<Bean<Object>> checkCode(String code);
    Observable<Bean<VipUseBean>> fetchVipUse();
    Observable<Bean<Object>> resetPassword(String oldPassword, String password, String param);
    Observable<Bean<VideoUnlockNum>> fetchVideoUnlockNum();
    /**
     * Unlike the other user lookups, this one yields a Bean<String>, not a Bean<UserInfo>.
     */
    Observable<Bean<String>> fetchUserByToken(String token);
    Observable<Bean<CouponStatus>> fetchCouponStatus();
    Observable<Bean<Object>> bindEmail(String oldPassword, String password);
    Observable<Bean<UserInfo>> fetchCurrentUser();
    Observable<Bean<BindingInfo>> fetchBindingInfo();
    /**
     * The middle argument is an int, unlike the two Strings on either side of it.
     */
    Observable<Bean<Object>> submitFeedback(String oldPassword, int newPassword, String password);
    Observable<Bean<Object>> requestVerification(String param, int code, String channel);
    Observable<Bean<Object>> unbindAccount(String account);
    Observable<Bean<Object>> setAutoBuy(String autoBuy);
}
