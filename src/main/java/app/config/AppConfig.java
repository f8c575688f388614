/*
 * Keeps app-wide session and settings state in static fields that any code reads and writes
 * directly: the signed-in user and its LiveData, token, device id, ad and app settings, coupon
 * status, chapter lists and a chapter-detail cache, payment items and order ids, and reader
 * preferences. The static block fills in defaults, so config, appSetting, chapterDetailCache and
 * videoUnlockNum are non-null from first use. The setters on INSTANCE reject null but write the
 * same static fields, so every reader sees the change.
 */
package app.config;

import android.os.Build;

import com.pritalia.fly.mvvm.model.bean.AD;
import com.pritalia.fly.mvvm.model.bean.AppSetting;
import com.pritalia.fly.mvvm.model.bean.ChapterDetails;
import com.pritalia.fly.mvvm.model.bean.ChapterList;
import com.pritalia.fly.mvvm.model.bean.Config;
import com.pritalia.fly.mvvm.model.bean.CouponStatus;
import com.pritalia.fly.mvvm.model.bean.PayItem;
import com.pritalia.fly.mvvm.model.bean.UserInfo;
import com.pritalia.fly.mvvm.model.bean.VideoUnlockNum;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.melvitix.tools.base.BaseLiveData;
import com.melvitix.tools.bean.Bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AppConfig {
    public static final AppConfig INSTANCE = new AppConfig();
    public static BaseLiveData<Bean<UserInfo>> userInfoLiveData = new BaseLiveData<>();
    public static UserInfo userInfo;
    public static AD ad;
    public static AppSetting appSetting;
    public static boolean autoBuy;
    public static CouponStatus couponStatus;
    public static String cacheKey;
    public static boolean chapterUnlocked;
    public static List<ChapterList> chapters;
    /**
     * Starts as an empty string rather than null; setDeviceId throws on null.
     */
    public static String deviceId = "";
    public static List<PayItem> vipPayItems;
    public static List<PayItem> payItems;
    public static HashMap<String, Bean<ChapterDetails>> chapterDetailCache;
    public static String orderNo;
    public static String orderId;
    public static String rechargeAgreementUrl = "https://api.app.example/recharge_agreement.html";
    public static String privacyAgreementUrl = "https://api.app.example/privacy_agreement.html";
    /**
     * Empty until setToken or a direct assignment stores one; setToken throws on null.
     */
    public static String token = "";
    public static VideoUnlockNum videoUnlockNum;
    public static VoucherDetail voucher;
    public static String wechatAppId = "YOUR_WECHAT_APP_ID";
    public static String bookCover;
    public static String bookName;
    public static Config config;
    public static String sourceTag = "";
    /** The mobile the SMS screens last sent a code to; the app's channel is the string "channel". */
    public static String channel = "";
    public static List<String> searchHistory = new ArrayList<>();
    public static String serviceUrl;
    public static String userAgreementUrl = "https://api.app.example/user_agreement.html";
    public static String permissionNoticeUrl = "https://api.app.example/permission_notice.html";
    public static boolean nightMode;
    public static int readMode;
    public static int screenWidth;
    public static int screenHeight;
    public static long lastTimestamp;
    public static String firstLaunchKey;
    public static int selectedTab;

    static {
        String brand = Build.BRAND;
        serviceUrl = "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=&urlTitle=&language=ZHCN&otherParams={%22agent%22:%228001%22,%22peerId%22:%22YOUR_PEER_ID%22}";
        firstLaunchKey = "firstData";
        Config newConfig = new Config();
        // A Service object is attached so the default Config carries one from the start.
        newConfig.setService(new Config.Service());
        config = newConfig;
        appSetting = new AppSetting();
        chapterDetailCache = new HashMap<>();
        cacheKey = "";
        selectedTab = 1;
        videoUnlockNum = new VideoUnlockNum(0, 0, 3, null);
    }

    /**
     * True only when a coupon status has been set and both its status and its type equal 2; with
     * no status it returns false.
     */
    public static boolean isCouponActive() {
        // Reads the static field once, so the null check and both getters see the same object even
        // if couponStatus is replaced meanwhile.
        CouponStatus couponStatus2 = couponStatus;
        return couponStatus2 != null && couponStatus2.getCouponStatus() == 2 && couponStatus2.getCouponType() == 2;
    }

    public final void setDeviceId(String value) {
        // checkNotNullParameter throws on null; the instance method writes a static field, so the
        // new value is shared app-wide.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        deviceId = value;
    }

    public final void setToken(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        token = value;
    }

    public final void setChannel(String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        channel = value;
    }
}
