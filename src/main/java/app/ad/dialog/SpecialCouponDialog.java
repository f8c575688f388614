/*
 * Builds a non-cancellable centred coupon dialog and shows it at construction, loading the
 * voucher's image URL into its icon through Coil. It logs a PageShow event just before showing.
 * Tapping the content layout runs onDismissCallback, if set, and dismisses. Tapping the close icon
 * only dismisses.
 */
package app.ad.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.util.OutlineHelpers;
import com.melvitix.tools.util.JsonUtils;
import app.ui.widget.DialogHelper;

import com.pritalia.fly.databinding.DialogSpecialCouponBinding;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;
import coil.ImageLoader;
import coil.request.ImageRequest;
import com.bytedance.applog.AppLog;

public final class SpecialCouponDialog {
    public DialogHelper dialog;
    public DialogSpecialCouponBinding binding;
    /**
     * Read at click time and run only from the content tap; the close icon skips it.
     */
    public Function0<Unit> onDismissCallback;

    /**
     * voucher must not be null, since getUrl is called on it directly.
     */
    public SpecialCouponDialog(FragmentActivity activity, final VoucherDetail voucher) {
        binding = DialogSpecialCouponBinding.inflate(activity.getLayoutInflater());

        this.dialog = new DialogHelper(activity, binding.getRoot(), Gravity.CENTER);
        dialog.setSize(true, false);
        dialog.cancelOnTouchOutside = false;
        dialog.setCancelable(false);
        dialog.apply();
        binding.contentLayout.setOnClickListener(new ClickListener(0, this, activity, voucher));

        ImageView iconView = binding.ivIcon;
        String url = voucher.getUrl();
        ImageLoader requestManager = OutlineHelpers.imageLoaderOf(iconView, "context");
        // The request is built on the icon view's context with the voucher URL as data, so the
        // image arrives after the dialog is set up, not before.
        ImageRequest.Builder request = new ImageRequest.Builder(iconView.getContext());
        request.data(url);
        OutlineHelpers.load(request, iconView, requestManager);

        binding.ivClose.setOnClickListener(new ClickListener(1, this, activity, voucher));

        // When the helper already reports the dialog as showing, both the PageShow event and
        // show() are skipped.
        if (dialog.isShowing()) {
            return;
        }

        LinkedHashMap map = OutlineHelpers.buildEventMap("couponShow", "key", "couponShow", "speicalCoupon");
        JSONObject json = new JSONObject(map);
        // Common parameters are appended before AppLog sends the event, and the event goes out
        // before show() is called.
        JsonUtils.INSTANCE.appendCommonParams(json);

        AppLog.onEventV3("PageShow", json);

        dialog.show();
    }

    /**
     * Kind 0 is the content tap and kind 1 the close tap; owner is cast to SpecialCouponDialog in
     * each branch.
     */
    public static final class ClickListener implements View.OnClickListener {
        public final int kind;
        public final Object owner;
        public final Object activity;
        public final Object voucher;

        public ClickListener(int kind, Object owner, Object activity, Object voucher) {
            this.kind = kind;
            this.owner = owner;
            this.activity = activity;
            this.voucher = voucher;
        }

        @Override
        public final void onClick(View view) {
            switch (kind) {
                case 0: {
                    SpecialCouponDialog couponDialog = ((SpecialCouponDialog) owner);
                    Function0<Unit> callback = couponDialog.onDismissCallback;
                    if (callback != null) {
                        callback.invoke();
                    }
                    // Dismissal follows the callback even when the callback is null.
                    couponDialog.dialog.dismiss();
                    break;
                }
                case 1: {
                    ((SpecialCouponDialog) owner).dialog.dismiss();
                    break;
                }
                default:
                    throw null;
            }
        }
    }
}
