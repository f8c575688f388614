/*
 * Opens WebViewActivity when the user agreement link in the SMS login text is tapped. The title is
 * a string resource decoded with StringDecoder.unscrambleWithSalt using the salt "lf", and the
 * address is AppConfig.userAgreementUrl. Both are sent in a Bundle under "title" and "url".
 */
package app.ui.dialog;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.config.AppConfig;
import app.ad.loader.StringDecoder;
import com.melvitix.tools.util.ActivityRouter;
import com.pritalia.fly.mvvm.view.activity.LoginSmsActivity;
import com.pritalia.fly.mvvm.view.activity.WebViewActivity;

public final class LoginSmsUserAgreementSpan extends ClickableSpan {
    public final LoginSmsActivity activity;

    public LoginSmsUserAgreementSpan(LoginSmsActivity loginSmsActivity) {
        this.activity = loginSmsActivity;
    }

    @Override // android.text.style.ClickableSpan
    public void onClick(View widget) {
        ActivityRouter activityRouter = ActivityRouter.INSTANCE;
        Bundle bundle = new Bundle();
        String string = this.activity.getString(2131690247);
        // The decoder only sees a non-null string; otherwise the title is empty.
        if (string != null) {
            string = StringDecoder.unscrambleWithSalt(string, "lf");
        } else {
            string = "";
        }
        bundle.putString("title", string);
        AppConfig appConfig = AppConfig.INSTANCE;
        bundle.putString("url", AppConfig.userAgreementUrl);
        // The launch goes through the static router, and the activity serves only the string
        // lookup.
        ActivityRouter.startActivity(WebViewActivity.class, bundle);
    }

    // Leaves the paint untouched so the link keeps the surrounding text style.
    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
    }
}
