/*
 * Builds a centred coupon dialog with a countdown but, unlike the dialogs that show themselves,
 * leaves showing to show(). Two click codes share one ClickListener. Code 0, on the text, logs a
 * receive event, and code 1, on the image, logs a close event. Each runs its own optional callback
 * and then dismisses in every case. The callbacks are public fields read at click time, so they
 * can be set at any point before the click.
 */
package app.ad.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.melvitix.tools.util.JsonUtils;
import app.ui.widget.DialogHelper;

import com.pritalia.fly.databinding.DialogReadCouponBinding;
import com.pritalia.fly.mvvm.model.bean.VoucherDetail;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.bytedance.applog.AppLog;

public final class ReadCouponDialog {
    /**
     * Either callback may stay null; the matching click branch skips it and still dismisses.
     */
    public Function0<Unit> onReceiveCallback;
    public Function0<Unit> onCloseCallback;
    public DialogReadCouponBinding binding;

    /**
     * When null, no base time is set before the countdown starts, so it runs from whatever base it
     * already holds.
     */
    @Nullable
    public final VoucherDetail voucher;
    public DialogHelper dialog;

    public ReadCouponDialog(FragmentActivity activity, @Nullable VoucherDetail voucher) {
        this.voucher = voucher;
        binding = DialogReadCouponBinding.inflate(activity.getLayoutInflater());
        dialog = new DialogHelper(activity, binding.getRoot(), Gravity.CENTER);
        dialog.setSize(true, false);
        dialog.apply();
        if (voucher != null) {
            // Deadline in epoch milliseconds minus now, divided by 1000 with truncation, e.g.
            // 59,999 ms ahead gives 59 seconds.
            long countDownTime = voucher.getRemainTime();
            this.binding.countDown.setBaseTime((countDownTime - System.currentTimeMillis()) / 1000);
        }

        this.binding.countDown.start(activity);
        binding.countDown.setBackColor(2131165651);
        binding.countDown.setColonColor(ContextCompat.getColor(activity, 2131034156));
        binding.countDown.setTextColor(ContextCompat.getColor(activity, 2131034247));

        binding.text.setOnClickListener(new ClickListener(0, this));

        binding.image.setOnClickListener(new ClickListener(1, this));
    }

    /**
     * Shows the dialog; the constructor leaves that to the caller.
     */
    public void show() {
        dialog.show();
    }

    /**
     * Kind 0 handles the receive text and kind 1 the close image; each branch casts owner to
     * ReadCouponDialog.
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
                case 0: {
                    ReadCouponDialog couponDialog = ((ReadCouponDialog) owner);
                    // The event JSON carries a single couponClick key whose value tells receive
                    // and close apart, plus the common parameters appended before sending.
                    Map map = new LinkedHashMap();
                    map.put("couponClick", "newCouponReceiveYD");
                    org.json.JSONObject jsonObject = new org.json.JSONObject(map);
                    JsonUtils.INSTANCE.appendCommonParams(jsonObject);
                    AppLog.onEventV3("pageClick", jsonObject);

                    Function0<Unit> callback = couponDialog.onReceiveCallback;
                    if (null != callback) {
                        callback.invoke();
                    }
                    // Dismisses after the callback, whether or not one was set.
                    couponDialog.dialog.dismiss();
                    break;
                }
                case 1: {
                    ReadCouponDialog couponDialog = ((ReadCouponDialog) owner);
                    Map map = new LinkedHashMap();
                    map.put("couponClick", "newCouponCloseYD");
                    org.json.JSONObject jsonObject = new org.json.JSONObject(map);
                    JsonUtils.INSTANCE.appendCommonParams(jsonObject);
                    AppLog.onEventV3("pageClick", jsonObject);

                    // Close runs onCloseCallback, never onReceiveCallback, then dismisses the same
                    // way.
                    Function0<Unit> callback = couponDialog.onCloseCallback;
                    if (null != callback) {
                        callback.invoke();
                    }
                    couponDialog.dialog.dismiss();
                    break;
                }
                default:
                    throw null;
            }
        }
    }
}
