/*
 * Click handler for the reader's cannot-wait dialog that either closes the activity's stored
 * dialog fragment or sends the user to a purchase page. After opening the purchase page it logs a
 * pageClick analytics event and then closes the same fragment. The purchase route depends on two
 * global AppConfig values, the week-VIP flag and the current voucher, and the target is cast anew
 * on every click.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.config.AppConfig;
import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.pritalia.fly.mvvm.view.activity.SpecialEventActivity;
import com.pritalia.fly.mvvm.view.activity.UnlockChapter2DialogInit;
import com.pritalia.fly.mvvm.view.activity.Vip2Activity;
import com.melvitix.tools.base.AbstractDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import com.bytedance.applog.AppLog;

/**
 * Handles the cannot-wait dialog in the reader; target must be an
 * UnlockChapter2DialogInit. Id 0 closes, id 1 opens a purchase page.
 */
public final class CannotWaitClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 or 1 makes every click throw a
     * NullPointerException.
     */
    public final int id;
    public final Object target;

    public CannotWaitClickListener(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        AbstractDialogFragment abstractDialogFragment;
        switch (this.id) {
            case 0:
                // The fragment is read from the activity at click time, so when that field is null
                // the close does nothing.
                abstractDialogFragment = ((UnlockChapter2DialogInit) this.target).activity.dialogFragment;
                if (abstractDialogFragment != null) {
                    abstractDialogFragment.dismiss();
                    return;
                }
                return;
            case 1:
                AppConfig appConfig = AppConfig.INSTANCE;
                if (AppConfig.config.getWeekVip()) {
                    ActivityRouter.startActivity(SpecialEventActivity.class);
                } else {
                    String comicId = ((UnlockChapter2DialogInit) this.target).activity.comicId;
                    Bundle bundle = new Bundle();
                    // The "form" value "cannotWait" marks this button as the source of the
                    // purchase page; ReadPageClickListener sends "valueSpecial" under the same
                    // key.
                    bundle.putString("form", "cannotWait");
                    bundle.putString("comicId", comicId);
                    VoucherDetail voucherDetail = AppConfig.voucher;
                    // The two voucher checks are complementary: type 3 opens SpecialEventActivity
                    // with the bundle, and a null voucher or any other type opens Vip2Activity, so
                    // a type 2 voucher reaches only the second call.
                    if (voucherDetail != null && voucherDetail.getType() == 3) {
                        ActivityRouter.startActivity(SpecialEventActivity.class, bundle);
                    }
                    VoucherDetail voucherDetail2 = AppConfig.voucher;
                    if (voucherDetail2 == null || voucherDetail2.getType() != 3) {
                        ActivityRouter.startActivity(Vip2Activity.class, bundle);
                    }
                }
                ((UnlockChapter2DialogInit) this.target).dialog.getActivity();
                HashMap hashMap = new HashMap();
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                hashMap.put("time", format);
                Map map = new LinkedHashMap<>();
                map.put("readPageClick", "cannotWait");
                // The event body is {readPageClick: cannotWait} plus the common params that
                // JsonUtils appends in place, and it is logged whichever page was opened.
                JSONObject jSONObject = new JSONObject(map);
                JsonUtils.appendCommonParams(jSONObject);
                AppLog.onEventV3("pageClick", jSONObject);
                abstractDialogFragment = ((UnlockChapter2DialogInit) this.target).activity.dialogFragment;
                if (abstractDialogFragment != null) {
                    abstractDialogFragment.dismiss();
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
