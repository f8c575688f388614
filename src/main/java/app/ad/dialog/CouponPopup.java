/*
 * Builds and immediately shows a coupon dialog for a VoucherDetail that cannot be cancelled. The
 * constructor inflates the layout and checks each required view. It then fills in the amount,
 * starts a countdown, and creates and shows a DialogHelper. Two CouponClickListener instances,
 * each holding a type and the popup as owner, handle the receive and close taps. Each tap sends a
 * "pageClick" event through AppLog before it runs the caller's onReceive or onClose callback and
 * dismisses the dialog. The callbacks are public fields that are read only when a tap arrives, so
 * a caller can assign them after construction even though the dialog is already on screen.
 */
package app.ad.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.bytedance.applog.AppLog;
import com.pritalia.fly.R;
import com.pritalia.fly.databinding.DialogCouponBinding;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.pritalia.fly.mvvm.view.widget.CountDownLayout;

import app.ad.loader.Analytics;
import com.melvitix.tools.util.JsonUtils;
import app.ui.widget.DialogHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class CouponPopup {
    /**
     * Runs on the receive tap; dismissal on that path happens only when this is set.
     */
    public Function0<Unit> onReceive;
    /**
     * Runs on the close tap before dismissal; null is allowed and goes straight to dismissing.
     */
    public Function0<Unit> onClose;
    /**
     * Holds the views found in the constructor; this class uses countDown, price, root, secondText
     * and image.
     */
    public DialogCouponBinding binding;
    /**
     * Assigned before the listeners are attached, so a tap always finds it set.
     */
    public DialogHelper dialog;

    // type 0: receive the coupon, 1: close the popup
    public static final class CouponClickListener implements View.OnClickListener {
        public final int type;
        /**
         * Typed as Object and cast to CouponPopup on each tap, so it must be the popup that
         * created the listener.
         */
        public final Object owner;

        @Override
        public final void onClick(View v) {
            // Type 1 takes the close path; type 0 goes to the else block below, the receive path.
            int i = this.type;
            if (i != 0) {
                if (i != 1) {
                    throw null;
                }
                Intrinsics.checkNotNullParameter("couponClick", "page");
                Intrinsics.checkNotNullParameter("newCouponClose", "button");
                // Each name maps to itself, so the report holds "couponClick" and "newCouponClose"
                // as both keys and values before the common parameters are appended.
                Map<String, String> map = new LinkedHashMap<>();
                map.put("couponClick", "couponClick");
                map.put("newCouponClose", "newCouponClose");
                JSONObject report = new JSONObject(map);
                JsonUtils.appendCommonParams(report);
                AppLog.onEventV3("pageClick", report);
                // The callback runs before dismiss(), so it runs while the dialog has not yet been
                // dismissed.
                Function0<Unit> function0 = ((CouponPopup) owner).onClose;
                if (function0 != null) {
                    function0.invoke();
                }
                ((CouponPopup) owner).dialog.dismiss();
            } else {
                Intrinsics.checkNotNullParameter("couponClick", "page");
                Intrinsics.checkNotNullParameter("newCouponReceive", "button");
                Map<String, String> map = new LinkedHashMap<>();
                map.put("couponClick", "couponClick");
                map.put("newCouponReceive", "newCouponReceive");
                JSONObject report = new JSONObject(map);
                JsonUtils.appendCommonParams(report);
                AppLog.onEventV3("pageClick", report);
                // Dismissal sits inside this null check: with no onReceive set, the receive tap
                // still logs its event but leaves the dialog up.
                Function0<Unit> function0 = ((CouponPopup) owner).onReceive;
                if (function0 != null) {
                    function0.invoke();
                    ((CouponPopup) owner).dialog.dismiss();
                }
            }
        }

        public CouponClickListener(int type, Object owner) {
            this.type = type;
            this.owner = owner;
        }
    }

    /**
     * The constructor looks up each required view in turn, and id always holds the id of the
     * lookup in progress. For example, if bgTop is missing, control falls out of the nested ifs
     * with id equal to R.id.bgTop, and the exception at the end names it.
     */
    public CouponPopup(Activity activity, VoucherDetail voucherDetail) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The layout is inflated with no parent and without attaching, so the view can be handed
        // to DialogHelper as its content.
        View rootView = activity.getLayoutInflater().inflate(R.layout.dialog_coupon, null, false);
        int id = R.id.bgMask;
        View bgMask = rootView.findViewById(R.id.bgMask);
        if (bgMask != null) {
            id = R.id.bgTop;
            ImageView bgTop = rootView.findViewById(R.id.bgTop);
            if (bgTop != null) {
                id = R.id.bgButtom;
                ImageView bgButtom = rootView.findViewById(R.id.bgButtom);
                if (bgButtom != null) {
                    id = R.id.count_down;
                    CountDownLayout count_down = rootView.findViewById(R.id.count_down);
                    if (count_down != null) {
                        id = R.id.guideline;
                        Guideline guideline = rootView.findViewById(R.id.guideline);
                        if (guideline != null) {
                            id = R.id.iv_close;
                            ImageView image = rootView.findViewById(R.id.iv_close);
                            if (image != null) {
                                id = R.id.price;
                                TextView price = rootView.findViewById(R.id.price);
                                if (price != null) {
                                    id = R.id.price_tip;
                                    TextView price_tip = rootView.findViewById(R.id.price_tip);
                                    if (price_tip != null) {
                                        id = com.kwad.sdk.R.id.title;
                                        TextView title = rootView.findViewById(com.kwad.sdk.R.id.title);
                                        if (title != null) {
                                            id = R.id.topLeft;
                                            ImageView topLeft = rootView.findViewById(R.id.topLeft);
                                            if (topLeft != null) {
                                                id = R.id.topRight;
                                                ImageView topRight = rootView.findViewById(R.id.topRight);
                                                if (topRight != null) {
                                                    id = R.id.use_tip;
                                                    TextView use_tip = rootView.findViewById(R.id.use_tip);
                                                    if (use_tip != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the root is cast to FrameLayout, so the layout's
                                                        // root must be one.
                                                        DialogCouponBinding binding = new DialogCouponBinding((FrameLayout) rootView, bgMask, bgTop, bgButtom, count_down, guideline, image, price, price_tip, title, topLeft, topRight, use_tip);
                                                        Intrinsics.checkNotNullExpressionValue(binding, "DialogCouponBinding.infl\u2026(activity.layoutInflater)");
                                                        this.binding = binding;

                                                        // remaining seconds until the voucher's end time
                                                        long baseTime = (voucherDetail.getRemainTime() - System.currentTimeMillis()) / 1000;
                                                        // getRemainTime is treated as an absolute time in
                                                        // milliseconds. For example, an end 90,500 ms after
                                                        // now gives 90 after integer division, one 500 ms
                                                        // past gives 0, and one 1,500 ms past gives -1.
                                                        binding.countDown.setBaseTime(baseTime);
                                                        int amount = voucherDetail.getAmount();
                                                        TextView textView = this.binding.price;
                                                        Intrinsics.checkNotNullExpressionValue(textView, "binding.price");
                                                        // The amount is shown as a plain integer, so 5
                                                        // becomes "5" with no formatting.
                                                        textView.setText(String.valueOf(amount));
                                                        // The countdown is started after setBaseTime, so it
                                                        // begins from the computed number of seconds.
                                                        this.binding.countDown.start(activity);
                                                        FrameLayout root = this.binding.root;
                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                        DialogHelper dialog = new DialogHelper(activity, root, Gravity.CENTER);
                                                        // Outside-touch cancelling and cancelable are both
                                                        // turned off before create(), which leaves the two
                                                        // listeners as this class's only calls to dismiss().
                                                        dialog.setStyle(true, false);
                                                        dialog.cancelOnTouchOutside = false;
                                                        dialog.setCancelable(false);
                                                        dialog.create();
                                                        this.dialog = dialog;
                                                        // secondText triggers receive (type 0), and image,
                                                        // the iv_close view, triggers close (type 1).
                                                        this.binding.secondText.setOnClickListener(new CouponClickListener(0, this));
                                                        this.binding.image.setOnClickListener(new CouponClickListener(1, this));
                                                        // If the new dialog already reports showing, the
                                                        // constructor returns without a second show and
                                                        // without the page-show report.
                                                        if (dialog.isShowing()) {
                                                            return;
                                                        }
                                                        dialog.show();
                                                        // The "couponShow" page-show event is sent only
                                                        // after show().
                                                        Analytics.reportPageShow("couponShow");
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
