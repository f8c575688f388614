package app.api.remote;

import com.pritalia.fly.mvvm.model.bean.BindingInfo;
import com.pritalia.fly.mvvm.model.bean.CouponStatus;
import com.pritalia.fly.mvvm.model.bean.SafeInfo;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.model.bean.VideoUnlockNum;
import com.pritalia.fly.mvvm.model.bean.VipUseBean;
import com.melvitix.tools.bean.Bean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 用户服务: login, account safety and the user's own data. Behind UserApiImpl and
 * UserInfoRepositoryImpl.
 */
public interface UserService {
    /**
     * Password login (LoginPasswordActivity).
     */
    @FormUrlEncoded
    @POST("user/login")
    Observable<Bean<UserInfo>> login(@Field("mobile") String mobile, @Field("password") String password);

    /**
     * SMS login: LoginSmsVerifyActivity sends the mobile and the code it received.
     */
    @FormUrlEncoded
    @POST("user/login_by_code")
    Observable<Bean<UserInfo>> loginByCode(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Third-party (WeChat / QQ) login.
     */
    @FormUrlEncoded
    @POST("user/register")
    Observable<Bean<UserInfo>> register(@Field("open_id") String openId, @Field("union_id") String unionId);

    /**
     * One-click login with the carrier token.
     */
    @FormUrlEncoded
    @POST("user/fetch_user_by_id")
    Observable<Bean<UserInfo>> fetchUserById(@Field("token") String token);

    @POST("user/info")
    Observable<Bean<UserInfo>> fetchCurrentUser();

    /**
     * Answers a new access token for the refresh token.
     */
    @FormUrlEncoded
    @POST("user/refresh_token")
    Observable<Bean<String>> fetchUserByToken(@Field("refresh_token") String token);

    /**
     * 游客登录
     */
    @FormUrlEncoded
    @POST("user/tourist_login")
    Observable<Bean<UserInfo>> fetchUserInfo(@Field("did") String did);

    /**
     * Moves the mobile that the last code login found on another account to this one.
     */
    @POST("user/change_binding")
    Observable<Bean<Object>> changeBinding();

    /**
     * Sets the login password.
     */
    @FormUrlEncoded
    @POST("user/set_password")
    Observable<Bean<Object>> sendCode(@Field("password") String password);

    @FormUrlEncoded
    @POST("user/change_password")
    Observable<Bean<Object>> changePassword(@Field("password") String password, @Field("code") String code);

    @FormUrlEncoded
    @POST("user/reset_password")
    Observable<Bean<Object>> resetPassword(@Field("mobile") String mobile, @Field("password") String password, @Field("code") String code);

    /**
     * Sends an SMS code; type 2 forgotten password, 3 change mobile, 4 login / change password.
     */
    @FormUrlEncoded
    @POST("user/send_code")
    Observable<Bean<Object>> requestVerification(@Field("mobile") String mobile, @Field("type") int type, @Field("sign") String sign);

    /**
     * 注销账号
     */
    @FormUrlEncoded
    @POST("user/cancel_account")
    Observable<Bean<Object>> checkCode(@Field("reason") String reason);

    @FormUrlEncoded
    @POST("user/bind_mobile")
    Observable<Bean<Object>> bindPhone(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * Binds WeChat (first field) or QQ (second field) to the account.
     */
    @FormUrlEncoded
    @POST("user/bind_account")
    Observable<Bean<Object>> bindEmail(@Field("open_id") String openId, @Field("union_id") String unionId);

    @FormUrlEncoded
    @POST("user/unbind_account")
    Observable<Bean<Object>> unbindAccount(@Field("type") String type);

    @POST("user/safe_info")
    Observable<Bean<SafeInfo>> fetchSafeInfo();

    @POST("user/binding_info")
    Observable<Bean<BindingInfo>> fetchBindingInfo();

    @POST("user/vip_use")
    Observable<Bean<VipUseBean>> fetchVipUse();

    @POST("user/video_unlock_num")
    Observable<Bean<VideoUnlockNum>> fetchVideoUnlockNum();

    @POST("user/coupon_status")
    Observable<Bean<CouponStatus>> fetchCouponStatus();

    /**
     * Privacy-mode password; answers an Integer.
     */
    @FormUrlEncoded
    @POST("user/privacy_password")
    Observable<Bean<Integer>> fetchPointBalance(@Field("type") int type, @Field("password") String password);

    /**
     * 编辑资料
     */
    @FormUrlEncoded
    @POST("user/edit_profile")
    Observable<Bean<Object>> submitFeedback(@Field("nickname") String nickname, @Field("sex") int sex, @Field("sign") String sign);

    @FormUrlEncoded
    @POST("user/update_profile")
    Observable<Bean<Object>> updateProfile(@Field("contact") String contact, @Field("content") String content);

    /**
     * 自动购买: "1" on, "0" off.
     */
    @FormUrlEncoded
    @POST("user/auto_buy")
    Observable<Bean<Object>> setAutoBuy(@Field("auto_buy") String autoBuy);
}
