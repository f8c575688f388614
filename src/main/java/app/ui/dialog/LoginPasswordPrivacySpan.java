/*
 * Opens WebViewActivity when the privacy link in the password login text is tapped. The title is a
 * string resource run through StringDecoder.unscrambleWithSalt with the salt "lf", and the address
 * is AppConfig.privacyAgreementUrl. Both go into the Bundle under "title" and "url", which the
 * router passes to the new screen.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.config.AppConfig;
import app.ad.loader.StringDecoder;
import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.mvvm.view.activity.LoginPasswordActivity;
import com.pritalia.fly.mvvm.view.activity.WebViewActivity;

public final class LoginPasswordPrivacySpan extends ClickableSpan {
    public final LoginPasswordActivity activity;

    public LoginPasswordPrivacySpan(LoginPasswordActivity loginPasswordActivity) {
        this.activity = loginPasswordActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        ActivityRouter activityRouter = ActivityRouter.INSTANCE;
        Bundle bundle = new Bundle();
        String string = this.activity.getString(2131690080);
        // A null resource string becomes an empty title instead of reaching the decoder.
        if (string != null) {
            string = StringDecoder.unscrambleWithSalt(string, "lf");
        } else {
            string = "";
        }
        bundle.putString("title", string);
        AppConfig appConfig = AppConfig.INSTANCE;
        // The URL is read at click time, so the current config value is used.
        bundle.putString("url", AppConfig.privacyAgreementUrl);
        ActivityRouter.startActivity(WebViewActivity.class, bundle);
    }

    // Leaves the paint untouched so the link keeps the surrounding text style.
    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
    }
}
