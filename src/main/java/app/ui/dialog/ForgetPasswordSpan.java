/*
 * Clickable "forgot password" text on the password login screen. When the activity has marked the
 * typed phone number as valid, a click opens the forgot-password screen and passes the number
 * under the key "mobile". Otherwise it shows a toast. The empty updateDrawState keeps the span
 * from restyling its text.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;

import app.ad.loader.StringDecoder;
import app.ad.loader.ToastUtils;
import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.mvvm.view.activity.LoginForgetPasswordActivity;
import com.pritalia.fly.databinding.ActivityLoginPasswordBinding;
import com.pritalia.fly.mvvm.view.activity.LoginPasswordActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordSpan extends ClickableSpan {
    public final LoginPasswordActivity activity;

    public ForgetPasswordSpan(LoginPasswordActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        LoginPasswordActivity loginActivity = this.activity;
        // The span never checks the number itself. It relies on the phoneValid flag that the
        // activity keeps up to date.
        if (loginActivity.phoneValid) {
            ActivityRouter router = ActivityRouter.INSTANCE;
            Bundle bundle = new Bundle();
            EditText etMobile = ((ActivityLoginPasswordBinding) this.activity.getViewBinding()).etMobile;
            Intrinsics.checkNotNullExpressionValue(etMobile, "binding.etMobile");
            bundle.putString("mobile", etMobile.getText().toString());
            ActivityRouter.startActivity(LoginForgetPasswordActivity.class, bundle);
        } else {
            String string = loginActivity.getString(2131689723);
            // A null resource string falls back to an empty toast message instead of being passed
            // to the decoder.
            ToastUtils.showGlobalToast(string != null ? StringDecoder.unscrambleWithSalt(string, "lf") : "");
        }

    }

    /**
     * Without a call to super, ClickableSpan's default underline and link colour are not applied,
     * so the text keeps its existing style.
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
    }
}
