/*
 * Exposes navigation to JavaScript in a WebView: once an instance is registered with the WebView,
 * page script can call each @JavascriptInterface method, and each routes through ActivityRouter's
 * static methods. The page can open a comic's details or reader, the wallet, a voucher-dependent
 * VIP screen or the customer service chat, or close the most recent tracked activity.
 */
package app.ad.loader;

import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.pritalia.fly.mvvm.view.activity.ComicDetailsActivity;
import com.pritalia.fly.mvvm.view.activity.ComicReadActivity;
import com.pritalia.fly.mvvm.view.activity.ServiceChatActivity;
import com.pritalia.fly.mvvm.view.activity.SpecialEventActivity;
import com.pritalia.fly.mvvm.view.activity.Vip2Activity;
import com.pritalia.fly.mvvm.view.activity.WalletActivity;

import java.util.List;

import app.config.AppConfig;
import app.util.OutlineHelpers;
import com.melvitix.tools.util.ActivityRouter;

public final class JsBridge {
    @JavascriptInterface
    public final void skipActivity(int id, String comicId, String chapterId) {
        // id selects the target; any value outside 1 to 4 does nothing, and chapterId is used only
        // by id 2.
        if (id == 1) {
            Bundle bundle = new Bundle();
            // The comic is passed under the key "id" here, whereas ids 2 and 4 use "comicId".
            bundle.putString("id", comicId);
            ActivityRouter router = ActivityRouter.INSTANCE;
            ActivityRouter.startActivity(ComicDetailsActivity.class, bundle);
        } else if (id == 2) {
            Bundle bundle2 = OutlineHelpers.bundleOf("comicId", comicId, "chapterId", chapterId);
            ActivityRouter router2 = ActivityRouter.INSTANCE;
            ActivityRouter.startActivity(ComicReadActivity.class, bundle2);
        } else if (id == 3) {
            ActivityRouter router3 = ActivityRouter.INSTANCE;
            ActivityRouter.startActivity(WalletActivity.class);
        } else if (id == 4) {
            // The bundle carries a null "form" entry along with the comic id.
            Bundle bundle3 = OutlineHelpers.bundleOf("form", null, "comicId", comicId);
            AppConfig appConfig = AppConfig.INSTANCE;
            VoucherDetail voucherDetail = AppConfig.voucher;
            // A voucher of type 3 opens the special event screen and the check below then returns
            // early; any other voucher, or none, opens Vip2Activity.
            if (voucherDetail != null && voucherDetail.getType() == 3) {
                ActivityRouter router4 = ActivityRouter.INSTANCE;
                ActivityRouter.startActivity(SpecialEventActivity.class, bundle3);
            }
            VoucherDetail voucherDetail2 = AppConfig.voucher;
            if (voucherDetail2 != null && voucherDetail2.getType() == 3) {
                return;
            }
            ActivityRouter router6 = ActivityRouter.INSTANCE;
            ActivityRouter.startActivity(Vip2Activity.class, bundle3);
        }
    }

    @JavascriptInterface
    public final void skipCustomerService() {
        ActivityRouter router = ActivityRouter.INSTANCE;
        ActivityRouter.startActivity(ServiceChatActivity.class);
    }

    @JavascriptInterface
    public final void finish() {
        ActivityRouter router = ActivityRouter.INSTANCE;
        List<FragmentActivity> skipList = ActivityRouter.activities;
        // The last entry of ActivityRouter.activities is finished; with an empty list nothing
        // happens.
        if (skipList.size() > 0) {
            List<FragmentActivity> skipList2 = ActivityRouter.activities;
            skipList2.get(skipList2.size() - 1).finish();
        }
    }
}
