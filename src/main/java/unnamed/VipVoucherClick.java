/*
 * Click handler for the buttons of a dialog held by VipDialogInit. Kind 0 dismisses the dialog and
 * finishes the activity. Kind 1 starts one of two activities with a Bundle that names the source
 * and the activity's comic id.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import app.config.AppConfig;
import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.pritalia.fly.mvvm.view.activity.VipDialogInit;
import com.pritalia.fly.mvvm.view.activity.SpecialEventActivity;
import com.pritalia.fly.mvvm.view.activity.Vip2Activity;

public final class VipVoucherClick implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public VipVoucherClick(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((VipDialogInit)this.owner).dialog.dismiss();
                ((VipDialogInit)this.owner).activity.finish();
                return;
            }
            case 1: {
                String string = ((VipDialogInit)this.owner).activity.comicId;
                Bundle bundle = new Bundle();
                // The Bundle carries "form" set to "vipComic" plus the comic id; a null comicId is
                // stored as null.
                bundle.putString("form", "vipComic");
                bundle.putString("comicId", string);
                AppConfig appConfig = AppConfig.INSTANCE;
                // voucher type 3 leads to the special event page, anything else to the VIP page
                VoucherDetail voucherDetail = AppConfig.voucher;
                if (voucherDetail != null && voucherDetail.getType() == 3) {
                    ActivityRouter.INSTANCE.startActivity(SpecialEventActivity.class, bundle);
                }
                // This check is the exact opposite of the one above, so a null voucher counts as
                // not type 3. While AppConfig.voucher stays the same, exactly one activity starts.
                VoucherDetail voucherDetail2 = AppConfig.voucher;
                if (voucherDetail2 == null || voucherDetail2.getType() != 3) {
                    ActivityRouter.INSTANCE.startActivity(Vip2Activity.class, bundle);
                }
                return;
            }
        }
        throw null;
    }
}
