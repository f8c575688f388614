/*
 * Counts down the resend wait on SafeChangePasswordActivity and restores the tvResend view itself
 * when time runs out. Each tick writes the seconds left into tvResend. On finish it enables the
 * view again, sets its text from a decoded string resource and sets its color from a color
 * resource, all through the activity's view binding.
 */
package app.ui.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pritalia.fly.databinding.ActivitySafeChangePasswordBinding;
import com.pritalia.fly.mvvm.view.activity.SafeChangePasswordActivity;

import app.ad.loader.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class SafeChangePasswordCountDown extends CountDownTimer {
    public final SafeChangePasswordActivity activity;

    public SafeChangePasswordCountDown(SafeChangePasswordActivity safeChangePasswordActivity, long j, long j2, long j3) {
        super(j2, j3);
        this.activity = safeChangePasswordActivity;
    }

    @Override
    public void onFinish() {
        SafeChangePasswordActivity safeChangePasswordActivity = this.activity;
        TextView textView = ((ActivitySafeChangePasswordBinding) safeChangePasswordActivity.getViewBinding()).tvResend;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
        // This class enables the view only here at the end of the countdown and never disables it.
        textView.setEnabled(true);
        TextView textView2 = ((ActivitySafeChangePasswordBinding) safeChangePasswordActivity.getViewBinding()).tvResend;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvResend");
        String string = safeChangePasswordActivity.getString(2131689633);
        // Uses the same decoding as the other screens: unscrambleWithSalt with salt "lf", or empty
        // text if the resource string is null.
        textView2.setText(string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
        ((ActivitySafeChangePasswordBinding) safeChangePasswordActivity.getViewBinding()).tvResend.setTextColor(ContextCompat.getColor(safeChangePasswordActivity, 2131034716));
    }

    @Override
    public void onTick(long j) {
        // For example, 10 000 ms left gives 10 + 1 = "11s", and 999 ms gives "1s".
        String str = String.valueOf((j / ((long) 1000)) + ((long) 1)) + "s";
        TextView textView = ((ActivitySafeChangePasswordBinding) this.activity.getViewBinding()).tvResend;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
        textView.setText(str);
    }
}
