/*
 * Click handler for the reader's unlock dialog that opens a purchase page, closes the dialog or
 * starts an ad-based unlock, and logs a pageClick analytics event with its own readPageClick value
 * for each. The target is cast to UnlockDialogInit on each click and supplies the activity that
 * holds the comic id, the stored dialog fragment and the ad unlock call. Purchase routing reads
 * the week-VIP flag and the voucher from AppConfig in the same way as CannotWaitClickListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.config.AppConfig;
import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.pritalia.fly.mvvm.view.activity.SpecialEventActivity;
import com.pritalia.fly.mvvm.view.activity.UnlockDialogInit;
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
 * Handles the unlock dialog in the reader; target must be an UnlockDialogInit.
 * Id 0 buys, id 1 closes, id 2 watches an ad; any other id throws.
 */
public final class ReadPageClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0, 1 and 2 are the only values handled.
     */
    public final int id;
    public final Object target;

    public ReadPageClickListener(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
    public final void onClick(View v) {
        AbstractDialogFragment abstractDialogFragment;
        switch (this.id) {
            case 0:
                AppConfig appConfig = AppConfig.INSTANCE;
                // A week VIP opens SpecialEventActivity with no bundle, so neither the comic id
                // nor the source is passed.
                if (AppConfig.config.getWeekVip()) {
                    ActivityRouter.startActivity(SpecialEventActivity.class);
                } else {
                    String comicId = ((UnlockDialogInit) this.target).activity.comicId;
                    Bundle bundle = new Bundle();
                    // The "form" value "valueSpecial" marks this button as the source of the
                    // purchase page.
                    bundle.putString("form", "valueSpecial");
                    bundle.putString("comicId", comicId);
                    VoucherDetail voucherDetail = AppConfig.voucher;
                    // While the voucher is unchanged, exactly one of the two checks matches: type
                    // 3 opens SpecialEventActivity with the bundle, and a null voucher or any
                    // other type opens Vip2Activity.
                    if (voucherDetail != null && voucherDetail.getType() == 3) {
                        ActivityRouter.startActivity(SpecialEventActivity.class, bundle);
                    }
                    VoucherDetail voucherDetail2 = AppConfig.voucher;
                    if (voucherDetail2 == null || voucherDetail2.getType() != 3) {
                        ActivityRouter.startActivity(Vip2Activity.class, bundle);
                    }
                }
                // The event {readPageClick: valueSpecial} plus the common params is sent whichever
                // purchase page was opened.
                Map map = new LinkedHashMap<>();
                map.put("readPageClick", "valueSpecial");
                JSONObject jSONObject = new JSONObject(map);
                JsonUtils.appendCommonParams(jSONObject);
                AppLog.onEventV3("pageClick", jSONObject);
                // The fragment is read from the activity at click time; when it is null nothing is
                // dismissed.
                abstractDialogFragment = ((UnlockDialogInit) this.target).activity.dialogFragment;
                if (abstractDialogFragment != null) {
                    abstractDialogFragment.dismiss();
                }
                ((UnlockDialogInit) this.target).dialog.getActivity();
                HashMap hashMap = new HashMap();
                String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                hashMap.put("time", format);
                return;
            case 1:
                // The close event is logged before the dismissal, so it is sent even when no
                // fragment is stored.
                Map map2 = new LinkedHashMap<>();
                map2.put("readPageClick", "closeButton");
                JSONObject jSONObject2 = new JSONObject(map2);
                JsonUtils.appendCommonParams(jSONObject2);
                AppLog.onEventV3("pageClick", jSONObject2);
                abstractDialogFragment = ((UnlockDialogInit) this.target).activity.dialogFragment;
                if (abstractDialogFragment != null) {
                    abstractDialogFragment.dismiss();
                    return;
                }
                return;
            case 2:
                Map map3 = new LinkedHashMap<>();
                // This event is logged before the unlock starts, so it is recorded even if
                // watchAdToUnlock throws.
                map3.put("readPageClick", "watchAdUnlock");
                JSONObject jSONObject3 = new JSONObject(map3);
                JsonUtils.appendCommonParams(jSONObject3);
                AppLog.onEventV3("pageClick", jSONObject3);
                // The ad unlock is started with type 1 and no reload flag before the dialog is
                // dismissed, so the call runs even if no dialog is stored.
                ((UnlockDialogInit) this.target).activity.watchAdToUnlock(1, null);
                abstractDialogFragment = ((UnlockDialogInit) this.target).activity.dialogFragment;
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
