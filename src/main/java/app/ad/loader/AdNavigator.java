/*
 * Routes a tapped ad or banner to the matching screen by its dump type, starting activities
 * through ActivityRouter with Bundle extras. openAd and openAdAt fill in an empty location and
 * comic id and fall through to dispatchAd. dispatchAd first checks the ad's login rule against
 * AppConfig.userInfo and shows the login page when that rule fails. openBanner uses the same type
 * codes without a login check, and both paths can reach openVoucher, whose target screen depends
 * on the voucher cached in AppConfig.
 */
package app.ad.loader;

import android.os.Bundle;

import com.melvitix.tools.util.ActivityRouter;
import app.config.AppConfig;
import com.pritalia.fly.mvvm.model.bean.AD;
import com.pritalia.fly.mvvm.model.bean.BannerInfo;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import com.pritalia.fly.mvvm.view.activity.PrivacyModeActivity;
import com.pritalia.fly.mvvm.view.activity.SpecialEventActivity;
import com.pritalia.fly.mvvm.view.activity.Vip2Activity;
import com.pritalia.fly.mvvm.view.activity.VipUpdateActivity;
import com.pritalia.fly.mvvm.view.activity.WalletActivity;
import com.pritalia.fly.mvvm.view.activity.WebViewActivity;
import com.pritalia.fly.mvvm.view.utils.ShanYanUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * 广告跳转逻辑
 */
public final class AdNavigator {

  /**
   * Shared singleton with no state of its own, so every call reads AppConfig afresh.
   */
  public static final AdNavigator instance = new AdNavigator();

  public final void openAd(AD ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    openAdAt(ad, "");
  }

  public final void openAdAt(AD ad, String location) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    Intrinsics.checkNotNullParameter(location, "location");
    dispatchAd(ad, location, "");
  }

  /**
   * <p>
   * 根据广告设置的类型跳转到对应的页面
   * </p>
   *
   * @param comicId    漫画id
   * @param location   入口
   * @param ad         广告信息
   */
  public final void dispatchAd(AD ad, String location, String comicId
  ) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    Intrinsics.checkNotNullParameter(location, "location");
    // Login type 1 needs a signed-in user, 2 needs a signed-out one and 3 allows either; any other
    // value, or a mismatch such as type 2 while userInfo is set, goes to the login page instead.
    if (ad.getLoginType() == 1 && AppConfig.userInfo != null
        || ad.getLoginType() == 2 && AppConfig.userInfo == null || ad.getLoginType()
        == 3) {
      // Values not listed here, such as 6, match no case and open nothing.
      switch (ad.getDumpType()) {
        case 1: {
          Bundle bundle = new Bundle();
          bundle.putString("id", ad.getBookId());
          ActivityRouter.startActivity(ComicDetailsActivity.class, bundle);
          break;
        }
        case 2: {
          Bundle detailBundle = new Bundle();
          detailBundle.putString("comicId", ad.getBookId());
          detailBundle.putString("chapterId", ad.getChapterId());
          ActivityRouter.startActivity(ComicReadActivity.class, detailBundle);
          break;
        }
        case 3: {
          Bundle detailBundle = new Bundle();
          detailBundle.putString("title", ad.getName());
          detailBundle.putString("url", ad.getH5());
          ActivityRouter.startActivity(WebViewActivity.class, detailBundle);
          break;
        }
        case 4: {
          // The entry location is passed on as the wallet's form extra together with the comic id.
          openWallet(location, comicId);
          break;
        }
        case 5: {
          openVoucher(location, comicId);
          break;
        }
        case 7: {
          Bundle messageDetail = new Bundle();
          // The privacy screen always gets the fixed form value 1 rather than the location.
          messageDetail.putString("form", "1");
          ActivityRouter.startActivity(PrivacyModeActivity.class, messageDetail);
          break;
        }
        case 8: {
          new Bundle().putString("form", location);
          ActivityRouter.startActivity(VipUpdateActivity.class);
          break;
        }
      }
    } else {
      ShanYanUtils.instance.showLoginPage(ActivityRouter.getTopActivity());
    }
  }

  /**
   * <p>
   * 跳转到对应的banner
   * </p>
   *
   * @param bannerInfo 广告信息
   */
  public final void openBanner(BannerInfo bannerInfo) {
    Intrinsics.checkNotNullParameter(bannerInfo, "bannerInfo");
    // Same codes as dispatchAd for 1 to 5, but with no login check and no location or comic id to
    // pass on.
    switch (bannerInfo.getDumpType()) {
      case 1: {
        Bundle bundle = new Bundle();
        bundle.putString("id", bannerInfo.getBookId());
        ActivityRouter.startActivity(ComicDetailsActivity.class, bundle);
        break;
      }
      case 2: {
        Bundle bundle = new Bundle();
        bundle.putString("comicId", bannerInfo.getBookId());
        bundle.putString("chapterId", bannerInfo.getChapterId());
        ActivityRouter.startActivity(ComicReadActivity.class, bundle);
        break;
      }
      case 3: {
        Bundle bundle = new Bundle();
        bundle.putString("title", bannerInfo.getTitle());
        bundle.putString("url", bannerInfo.getH5Url());
        ActivityRouter.startActivity(WebViewActivity.class, bundle);
        break;
      }
      case 4: {
        // Opens the wallet with no extras, unlike openWallet.
        ActivityRouter.startActivity(WalletActivity.class);
        break;
      }
      case 5: {
        // Passes no entry or comic, so both extras are stored as null.
        openVoucher(null, null);
        break;
      }
    }
  }

  /**
   * <p>
   * 跳转到对应礼券页面
   * </p>
   *
   * @param form    入口
   * @param comicId 漫画id
   */
  public final void openVoucher(String form, String comicId) {
    Bundle bundle = new Bundle();
    bundle.putString("form", form);
    bundle.putString("comicId", comicId);
    // Exactly one screen opens: a cached voucher of type 3 leads to the special event screen,
    // while no voucher or any other type leads to Vip2Activity, and the bundle goes to whichever
    // screen opens.
    VoucherDetail voucher = AppConfig.voucher;
    if (voucher != null) {
      if (voucher.getType() == 3) {
        ActivityRouter.startActivity(SpecialEventActivity.class, bundle);
      }
    }
    voucher = AppConfig.voucher;
    if (voucher == null) {
      ActivityRouter.startActivity(Vip2Activity.class, bundle);
    } else {
      if (voucher != null) {
        if (voucher.getType() != 3) {
          ActivityRouter.startActivity(Vip2Activity.class, bundle);
        }
      }
    }
  }

  /**
   * <p>
   * 跳转到对应金币充值
   * </p>
   *
   * @param form    入口
   * @param comicId 漫画id
   */
  public final void openWallet(String form, String comicId) {
    // Carries the same form and comic id extras as openVoucher, but always opens the wallet.
    Bundle bundle = new Bundle();
    bundle.putString("form", form);
    bundle.putString("comicId", comicId);
    ActivityRouter.startActivity(WalletActivity.class, bundle);
  }
}
