/*
 * Builds a centred coupon dialog and shows it at once, with a countdown that runs until the
 * voucher's remaining-time instant. Its two clickable views share one ClickListener that switches
 * on a kind code. Kind 0, the receive text, logs a pageClick event and, only if onReceiveCallback
 * is set, runs it and dismisses. Kind 1, the close image, logs a close event and always dismisses.
 * The callback is read at click time, so a caller can assign it after construction.
 */
package app.ad.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.ad.loader.Analytics;
import com.melvitix.tools.util.JsonUtils;
import app.ui.widget.DialogHelper;

import com.pritalia.fly.databinding.DialogDelayCouponBinding;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.bytedance.applog.AppLog;

public final class DelayCouponDialog {

    public DialogDelayCouponBinding binding;
    /**
     * Read when the receive view is clicked, so setting it after the constructor returns still
     * takes effect; while it is null the receive click only logs and the dialog stays open.
     */
    public Function0<Unit> onReceiveCallback;

    public DialogHelper dialog;

    public DelayCouponDialog(Activity activity, VoucherDetail coupon) {
        //初始化
        binding = DialogDelayCouponBinding.inflate(activity.getLayoutInflater());

        // getRemainTime is used as an absolute epoch-millisecond deadline: the countdown base is
        // its distance from now in whole seconds, truncated, e.g. a deadline 90,500 ms ahead gives
        // 90, and one already passed gives zero or a negative value.
        long countDownMillis = coupon.getRemainTime();
        binding.countDown.setBaseTime((countDownMillis - System.currentTimeMillis()) / 1000);
        String debug = binding.countDown.getBaseTime() + "    " + (countDownMillis - System.currentTimeMillis()) / 1000;
        if (debug != null) Log.d("************", new Gson().toJson(debug));
        int amount = coupon.getAmount();
        TextView textView = binding.price;
        textView.setText(String.valueOf(amount));
        binding.countDown.setBackColor(2131165646);
        binding.countDown.setTextColor(Color.parseColor("#800B0F"));
        binding.countDown.setColonColor(Color.parseColor("#F7A131"));
        binding.countDown.start(activity);

        //設置大小
        this.dialog = new DialogHelper(activity, binding.getRoot(), Gravity.CENTER);
        // Back and outside touches are turned off before apply(), so the dialog closes only
        // through the two listeners set below.
        dialog.setSize(true, false);
        dialog.cancelOnTouchOutside = false;
        dialog.setCancelable(false);
        dialog.apply();

        // Kind 0 is the receive path and kind 1 the close path; ClickListener.onClick switches on
        // these codes.
        binding.secondText.setOnClickListener(new ClickListener(0, this));

        //關閉彈框
        binding.image.setOnClickListener(new ClickListener(1, this));

        //彈框
        if (dialog.isShowing()) {
            return;
        }
        // When the helper already reports the dialog as showing, both show() and the page-show
        // report are skipped.
        dialog.show();

        Analytics.reportPageShow("delayCoupon");
    }

    /**
     * One listener class serves both views; kind picks the branch, and each branch casts owner
     * back to DelayCouponDialog.
     */
    public static final class ClickListener implements View.OnClickListener {

        public final int kind;
        public final Object owner;

        public ClickListener(int kind, Object owner) {
            this.kind = kind;
            this.owner = owner;
        }

        @Override
        public final void onClick(View view) {
            switch (kind) {
                case 1: {
                    DelayCouponDialog couponDialog = ((DelayCouponDialog) owner);
                    // LinkedHashMap keeps insertion order, so the JSON keys appear in the order
                    // they are put; the common parameters are appended before the pageClick event
                    // is sent.
                    Map map = new LinkedHashMap();
                    map.put("couponClick", "couponClick");
                    map.put("delayCouponClose", "delayCouponClose");
                    org.json.JSONObject jsonObject = new org.json.JSONObject(map);
                    JsonUtils.INSTANCE.appendCommonParams(jsonObject);
                    AppLog.onEventV3("pageClick", jsonObject);

                    // Close dismisses in every case and does not touch onReceiveCallback.
                    couponDialog.dialog.dismiss();
                    break;
                }
                case 0: {
                    final DelayCouponDialog couponDialog = ((DelayCouponDialog) owner);

                    Map map = new LinkedHashMap();
                    map.put("couponClick", "couponClick");
                    map.put("delayCouponReceive", "delayCouponReceive");
                    org.json.JSONObject jsonObject = new org.json.JSONObject(map);
                    JsonUtils.INSTANCE.appendCommonParams(jsonObject);
                    AppLog.onEventV3("pageClick", jsonObject);

                    Function0<Unit> callback = couponDialog.onReceiveCallback;
                    // The dismissal sits inside the null check, so without a receive callback the
                    // dialog stays up with its countdown still running.
                    if (null != callback) {
                        callback.invoke();

                        couponDialog.dialog.dismiss();
                    }

                    break;
                }
                default:
                    throw null;
            }
        }
    }
}
