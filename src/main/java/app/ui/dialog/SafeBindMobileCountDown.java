/*
 * Counts down the resend wait on SafeBindMobileActivity. Each tick writes the remaining whole
 * seconds into the textSecond view, and on finish the activity's resetResendButton restores the
 * resend control. Only the second and third constructor arguments reach CountDownTimer, as total
 * time and tick interval in milliseconds.
 */
package app.ui.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.pritalia.fly.databinding.ActivitySafeBindMobileBinding;
import com.pritalia.fly.mvvm.view.activity.SafeBindMobileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SafeBindMobileCountDown extends CountDownTimer {
    public final SafeBindMobileActivity activity;

    public SafeBindMobileCountDown(SafeBindMobileActivity safeBindMobileActivity, long j, long j2, long j3) {
        super(j2, j3);
        this.activity = safeBindMobileActivity;
    }

    @Override
    public void onFinish() {
        SafeBindMobileActivity safeBindMobileActivity = this.activity;
        int i = SafeBindMobileActivity.REQUEST_CODE;
        safeBindMobileActivity.resetResendButton();
    }

    @Override
    public void onTick(long j) {
        // Integer division drops the remainder and 1 is added, so 59 500 ms left shows "60s" and
        // 400 ms shows "1s"; the label never reads "0s" during ticks.
        String str = String.valueOf((j / ((long) 1000)) + ((long) 1)) + "s";
        TextView textView = ((ActivitySafeBindMobileBinding) this.activity.getViewBinding()).textSecond;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
        textView.setText(str);
    }
}
