/*
 * Runs the same resend countdown for SafeChangeBindMobileActivity. The timer runs for the second
 * constructor argument, ticking every third argument, both in milliseconds. It writes the
 * remaining seconds into the binding's tvResend and calls resetResendButton on finish. The binding
 * is fetched from getViewBinding on every tick and cast to ActivitySafeChangeBindMobileBinding.
 */
package app.ui.dialog;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.pritalia.fly.databinding.ActivitySafeChangeBindMobileBinding;
import com.pritalia.fly.mvvm.view.activity.SafeChangeBindMobileActivity;
import com.melvitix.tools.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SafeChangeBindMobileCountDown extends CountDownTimer {
    public final SafeChangeBindMobileActivity activity;

    public SafeChangeBindMobileCountDown(SafeChangeBindMobileActivity safeChangeBindMobileActivity, long j, long j2, long j3) {
        super(j2, j3);
        this.activity = safeChangeBindMobileActivity;
    }

    @Override
    public void onFinish() {
        SafeChangeBindMobileActivity safeChangeBindMobileActivity = this.activity;
        int i = SafeChangeBindMobileActivity.DEFAULT_REQUEST_CODE;
        safeChangeBindMobileActivity.resetResendButton();
    }

    @Override
    public void onTick(long j) {
        // Adds one to the whole seconds left, so 2 300 ms gives 2 + 1 = "3s". In the final second
        // the count reads "1s" rather than "0s".
        String str = String.valueOf((j / ((long) 1000)) + ((long) 1)) + "s";
        BaseActivity baseActivity = this.activity;
        int i = SafeChangeBindMobileActivity.DEFAULT_REQUEST_CODE;
        TextView textView = ((ActivitySafeChangeBindMobileBinding) baseActivity.getViewBinding()).tvResend;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
        textView.setText(str);
    }
}
