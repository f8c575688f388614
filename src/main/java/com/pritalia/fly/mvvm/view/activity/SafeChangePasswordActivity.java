/*
 * Screen where a user sets a new password with a verification code sent to a mobile number taken
 * from the launching intent's extras. initView reads that number, pads the top frame by the status
 * bar height and creates the two view models. bindListeners adds text watchers that set codeValid
 * and passwordValid and then restyle the finish button through updateFinishButton. Tapping finish
 * hands the password and code to the change-password view model and sets submitting, which blocks
 * repeat taps until onResult or onError clears it. Tapping resend requests a code and starts a
 * countdown timer that onDestroy cancels.
 */
package com.pritalia.fly.mvvm.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import app.config.AppConfig;
import app.api.contract.CodeView;
import app.api.contract.ResultCallback;
import app.api.contract.ResultView2;
import app.api.contract.SimpleResultView;
import app.ui.dialog.SafeChangePasswordCountDown;
import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import com.melvitix.tools.event.EventMessage;
import com.melvitix.tools.base.ViewModelLoader;

import com.pritalia.fly.databinding.ActivitySafeChangePasswordBinding;
import com.pritalia.fly.mvvm.viewmode.UserSafeChangePasswordViewModelImpl;
import com.pritalia.fly.mvvm.viewmode.UserVerifyViewModelImpl;
import com.kwad.sdk.R;
import com.melvitix.tools.base.BaseActivity;
import com.melvitix.tools.bean.Bean;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class SafeChangePasswordActivity extends BaseActivity implements SimpleResultView, ResultView2 {
    /**
     * Assigned in initView; onClick throws an uninitialized-property exception if it is still null
     * when resend is tapped.
     */
    public CodeView verifyViewModel;
    public ResultCallback safeChangePasswordViewModel;
    /**
     * Null until the first resend tap and replaced on each later tap, so onDestroy cancels only
     * when a timer was actually created.
     */
    public CountDownTimer countDownTimer;
    /**
     * True once the code field holds at least 4 characters; updateFinishButton reads it together
     * with passwordValid.
     */
    public boolean codeValid;
    /**
     * True once the new password holds at least 6 characters.
     */
    public boolean passwordValid;
    /**
     * Guards against duplicate submits: set after the finish request is handed off, and cleared by
     * onResult or onError.
     */
    public boolean submitting;
    /**
     * Read from the "mobile" extra; stays null when the intent has no extras, and then resend
     * requests no code.
     */
    public String mobile;
    /**
     * Countdown length in milliseconds, 60 seconds.
     */
    public final long countDownMillis = 60000;

    @Override // com.melvitix.tools.base.BaseActivity
    public ViewBinding inflateBinding() {
        // getBinding() casts the returned binding back to this type throughout the class.
        ActivitySafeChangePasswordBinding binding = ActivitySafeChangePasswordBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "ActivitySafeChangePasswo\u2026g.inflate(layoutInflater)");
        return binding;
    }

    @Override // com.melvitix.tools.base.BaseActivity
    public void initView() {
        FrameLayout frameLayout = ((ActivitySafeChangePasswordBinding) getBinding()).fl;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fl");
        Intrinsics.checkNotNullParameter(this, "context");
        Intrinsics.checkNotNullParameter(frameLayout, "view");
        Intrinsics.checkNotNullParameter(this, "context");
        // Looks up the platform status bar height; if the resource is missing, the identifier is 0
        // and the top padding becomes -1.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        frameLayout.setPadding(0, identifier > 0 ? getResources().getDimensionPixelSize(identifier) : -1, 0, 0);
        setLightStatusBar(true);
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        // Extras can be null; then mobile and the displayed number both stay unset.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            this.mobile = extras.getString("mobile");
            TextView textView = ((ActivitySafeChangePasswordBinding) getBinding()).tvMobile;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMobile");
            textView.setText(this.mobile);
        }
        // Both view models must exist before onClick runs, because its null checks throw
        // otherwise.
        this.verifyViewModel = ViewModelLoader.createViewModel(this, UserVerifyViewModelImpl.class);
        this.safeChangePasswordViewModel = ViewModelLoader.createViewModel(this, UserSafeChangePasswordViewModelImpl.class);
    }

    @Override // com.melvitix.tools.base.BaseActivity
    public void bindListeners() {
        ((ActivitySafeChangePasswordBinding) getBinding()).ivBack.setOnClickListener(this);
        ((ActivitySafeChangePasswordBinding) getBinding()).etVerifyCode.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                String verifyCode = s.toString();
                // Example: "123" leaves codeValid false; a fourth digit makes it true, and finish
                // is enabled if the password is also valid.
                SafeChangePasswordActivity.this.codeValid = verifyCode.length() >= 4;
                SafeChangePasswordActivity.updateFinishButton(SafeChangePasswordActivity.this);
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
        ((ActivitySafeChangePasswordBinding) getBinding()).etPassword.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
                String password = s.toString();
                // At least six characters are needed for the password to count as valid, but the
                // clear icon below shows for any non-empty text, even a single character.
                SafeChangePasswordActivity.this.passwordValid = password.length() >= 6;
                boolean z = false;
                if (password.length() > 0) {
                    z = true;
                }
                if (z) {
                    ImageView imageView = ((ActivitySafeChangePasswordBinding) SafeChangePasswordActivity.this.getBinding()).ivPasswordClear;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivPasswordClear");
                    // 0 is View.VISIBLE and the 8 below is View.GONE.
                    imageView.setVisibility(0);
                } else {
                    ImageView imageView2 = ((ActivitySafeChangePasswordBinding) SafeChangePasswordActivity.this.getBinding()).ivPasswordClear;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivPasswordClear");
                    imageView2.setVisibility(8);
                }
                SafeChangePasswordActivity.updateFinishButton(SafeChangePasswordActivity.this);
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int i, int i2, int i3) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
        ((ActivitySafeChangePasswordBinding) getBinding()).tvResend.setOnClickListener(this);
        ((ActivitySafeChangePasswordBinding) getBinding()).ivPasswordClear.setOnClickListener(this);
        ((ActivitySafeChangePasswordBinding) getBinding()).tvFinish.setOnClickListener(this);
    }

    // The finish button is only usable once both the verify code and the new password are long enough.
    public static final void updateFinishButton(SafeChangePasswordActivity activity) {
        // Runs after every edit of either field, so the button always reflects the latest pair of
        // flags; the early return skips the disabled styling.
        if (activity.codeValid && activity.passwordValid) {
            TextView textView = ((ActivitySafeChangePasswordBinding) activity.getBinding()).tvFinish;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvFinish");
            textView.setEnabled(true);
            ((ActivitySafeChangePasswordBinding) activity.getBinding()).tvFinish.setBackgroundResource(2131165292);
            ((ActivitySafeChangePasswordBinding) activity.getBinding()).tvFinish.setTextColor(ContextCompat.getColor(activity, R.color.white));
            return;
        }
        TextView textView2 = ((ActivitySafeChangePasswordBinding) activity.getBinding()).tvFinish;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvFinish");
        textView2.setEnabled(false);
        ((ActivitySafeChangePasswordBinding) activity.getBinding()).tvFinish.setBackgroundResource(2131165294);
        ((ActivitySafeChangePasswordBinding) activity.getBinding()).tvFinish.setTextColor(ContextCompat.getColor(activity, 2131034719));
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Ids other than the four handled here fall through to default and are ignored.
        switch (v.getId()) {
            case R.id.iv_back /* 2131231072 */:
                finish();
                return;
            // Clearing the text fires the password watcher, which resets passwordValid, hides the
            // clear icon and disables finish.
            case R.id.iv_password_clear /* 2131231130 */:
                ((ActivitySafeChangePasswordBinding) getBinding()).etPassword.setText("");
                return;
            case R.id.tv_finish /* 2131232207 */:
                // Ignores taps while an earlier request is still pending.
                if (this.submitting) {
                    return;
                }
                ResultCallback resultCallback = this.safeChangePasswordViewModel;
                if (resultCallback == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("safeChangePasswordViewModel");
                    throw null;
                }
                EditText editText = ((ActivitySafeChangePasswordBinding) getBinding()).etPassword;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.etPassword");
                String obj = editText.getText().toString();
                EditText editText2 = ((ActivitySafeChangePasswordBinding) getBinding()).etVerifyCode;
                Intrinsics.checkNotNullExpressionValue(editText2, "binding.etVerifyCode");
                // The password goes first and the verify code second.
                resultCallback.onResult(obj, editText2.getText().toString());
                // Set after the call returns; onResult or onError resets it so the user can try
                // again.
                this.submitting = true;
                return;
            case R.id.tv_resend /* 2131232284 */:
                String str = this.mobile;
                // With no mobile, no code is requested, yet the countdown below still starts.
                if (str != null) {
                    CodeView codeView = this.verifyViewModel;
                    if (codeView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("verifyViewModel");
                        throw null;
                    }
                    codeView.sendCode(str, 4);
                }
                long time = 60000;
                if (time == this.countDownMillis) {
                    AppConfig.INSTANCE.setChannel(String.valueOf(this.mobile));
                    AppConfig.lastTimestamp = System.currentTimeMillis();
                }
                // The timer runs 60000 ms with a tick every 1000 ms, which is 60 ticks; the same
                // duration is passed twice to SafeChangePasswordCountDown.
                this.countDownTimer = new SafeChangePasswordCountDown(this, time, time, 1000L);
                TextView textView = ((ActivitySafeChangePasswordBinding) getBinding()).tvResend;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvResend");
                textView.setEnabled(false);
                ((ActivitySafeChangePasswordBinding) getBinding()).tvResend.setTextColor(ContextCompat.getColor(this, 2131034719));
                CountDownTimer countDownTimer = this.countDownTimer;
                if (countDownTimer == null) {
                    return;
                }
                countDownTimer.start();
                return;
            default:
                return;
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        // Cancels a countdown that may still be running so it stops ticking after the activity is
        // gone.
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer == null) {
            return;
        }
        countDownTimer.cancel();
    }

    @Override // app.api.contract.SimpleResultView
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Clears the guard so finish can be tapped again after a failed request.
        this.submitting = false;
    }

    @Override // app.api.contract.ResultView2
    public void onResult(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        this.submitting = false;
        // Code 200 means success: a toast is shown, event 116 is posted on EventBus, and the
        // screen closes. Any other code shows the server message and leaves the screen open for
        // another try.
        if (bean.getCode() == 200) {
            String string = getString(2131689632);
            // The resource text goes through StringDecoder before display; the null check falls
            // back to an empty toast text.
            ToastUtils.showToast(this, string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
            EventBus.getDefault().post(new EventMessage(116, null));
            finish();
            return;
        }
        ToastUtils.showGlobalToast(bean.getMsg());
    }

    @Override // app.api.contract.SimpleResultView
    public void onSuccess(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Only a 200 code shows a toast here; other codes change nothing on screen.
        if (bean.getCode() == 200) {
            String string = getString(2131689631);
            ToastUtils.showToast(this, string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
        }
    }
}
