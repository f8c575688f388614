package base.app.module.ui.view.util;

import android.app.Activity;
import android.view.View;

import com.melvitix.tools.util.ConnectivityHelper;
import com.pritalia.fly.app.App;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * WeChat button of the one-click login page: asks WeChat for an auth code; the code comes back
 * as event 106.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;

    public ActivityClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Without a connection the tap is ignored silently.
        if (!ConnectivityHelper.isConnected()) {
            return;
        }
        IWXAPI api = App.getWxApi(activity);
        // Without WeChat installed there is no one to ask.
        if (!api.isWXAppInstalled()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Asks WeChat for an auth code with access to the user's profile.
        req.scope = "snsapi_userinfo";
        // The answer comes back asynchronously, not from this call.
        api.sendReq(req);
    }
}
