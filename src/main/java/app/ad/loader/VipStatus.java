/*
 * Classifies the signed-in user by the isvip code in AppConfig.userInfo; with no user or a null
 * code, every check treats them as not VIP.
 */
package app.ad.loader;

import com.pritalia.fly.mvvm.model.bean.UserInfo;

import app.config.AppConfig;

public final class VipStatus {


  /**
   * 是否是非vip用户
   */
  public static final boolean isNotVip() {
    Integer isvip = null;
    UserInfo userInfo = AppConfig.userInfo;
    if (userInfo != null) {
      isvip = userInfo.getIsvip();
    }
    // True unless isvip is 2, 3, 4, 5, 7 or 10, so it is exactly the negation of isVipPlus.
    return (isvip == null || isvip != 2) && (isvip == null || isvip != 3) && (isvip == null
        || isvip != 4) && (isvip == null || isvip != 5) && (isvip == null
        || isvip != 7) && (isvip == null || isvip != 10);
  }


  /**
   * 是否是vip用户
   */
  public static final boolean isVip() {
    Integer isvip = null;
    UserInfo userInfo = AppConfig.userInfo;
    if (userInfo != null) {
      isvip = userInfo.getIsvip();
    }
    // Unlike isVipPlus this leaves out 7: a code of 7 gives false here but true in isVipPlus, and
    // that code still disables ads.
    return isvip != null && isvip == 2 || isvip != null && isvip == 3 || isvip != null
        && isvip == 4 || isvip != null && isvip == 5 || isvip != null && isvip == 10;
  }

  /**
   * 是否是vip(多种形式)
   */
  public static final boolean isVipPlus() {
    Integer isvip = null;
    UserInfo userInfo = AppConfig.userInfo;
    if (userInfo != null) {
      isvip = userInfo.getIsvip();
    }
    return isvip != null && isvip == 2 || isvip != null && isvip == 3 || isvip != null
        && isvip == 4 || isvip != null && isvip == 5 || isvip != null && isvip == 7
        || isvip != null && isvip == 10;
  }

  /**
   * 是否加载广告: ads are for non-VIP users only
   */
  public static final boolean isAdEnabled() {
    return isNotVip();
  }

  public static final boolean isUserInfoChanged(UserInfo info, UserInfo other) {
    // Null-safe inequality: two nulls count as unchanged, and otherwise the result rests on
    // UserInfo.equals.
    return info != null ? !info.equals(other) : other != null;
  }

}
