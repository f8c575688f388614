/*
 * Opens WebViewActivity when the user agreement link in the password login text is tapped. The
 * title is a string resource decoded by StringDecoder.unscrambleWithSalt with the salt "lf", and
 * the address comes from AppConfig.userAgreementUrl. Both are put into a Bundle under "title" and
 * "url" for the launched screen.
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

public final class LoginPasswordUserAgreementSpan extends ClickableSpan {
    public final LoginPasswordActivity activity;

    public LoginPasswordUserAgreementSpan(LoginPasswordActivity loginPasswordActivity) {
        this.activity = loginPasswordActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        ActivityRouter activityRouter = ActivityRouter.INSTANCE;
        Bundle bundle = new Bundle();
        String string = this.activity.getString(2131690247);
        if (string != null) {
            // Only a non-null string is decoded; null falls back to an empty title.
            string = StringDecoder.unscrambleWithSalt(string, "lf");
        } else {
            string = "";
        }
        bundle.putString("title", string);
        AppConfig appConfig = AppConfig.INSTANCE;
        bundle.putString("url", AppConfig.userAgreementUrl);
        // The activity field is used only for the string lookup, while the launch goes through the
        // static router.
        ActivityRouter.startActivity(WebViewActivity.class, bundle);
    }

    // Leaves the paint untouched so the link keeps the surrounding text style.
    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
    }
}
