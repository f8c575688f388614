/*
 * Stateless click handlers for the login page, shared through three static instances whose id
 * picks the login route. SMS login opens its activity directly, while QQ login and password login
 * first check connectivity and do nothing when offline. Only the QQ route also logs a pageClick
 * analytics event, after starting its activity.
 */
package unnamed;

import android.view.View;

import com.melvitix.tools.util.ActivityRouter;
import com.melvitix.tools.util.ConnectivityHelper;
import com.melvitix.tools.util.JsonUtils;

import com.pritalia.fly.mvvm.view.activity.LoginPasswordActivity;
import com.pritalia.fly.mvvm.view.activity.LoginSmsActivity;
import com.pritalia.fly.mvvm.view.activity.QQEntryActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import com.bytedance.applog.AppLog;

public final class LoginClickListener implements View.OnClickListener {
    public static final LoginClickListener SMS_LOGIN;
    public static final LoginClickListener QQ_LOGIN;

    static {
        LoginClickListener loginClickListener = new LoginClickListener(0);
        SMS_LOGIN = loginClickListener;
        LoginClickListener loginClickListener2 = new LoginClickListener(1);
        QQ_LOGIN = loginClickListener2;
        // Assigning PASSWORD_LOGIN here is legal even though it is declared below, because the
        // static block only writes to it.
        PASSWORD_LOGIN = new LoginClickListener(2);
    }

    public static final LoginClickListener PASSWORD_LOGIN;
    public final int id;

    public LoginClickListener(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(View v) {
        int id = this.id;
        if (id == 0) {
            ActivityRouter.startActivity(LoginSmsActivity.class);
        } else if (id == 1) {
            if (ConnectivityHelper.isConnected()) {
                ActivityRouter.startActivity(QQEntryActivity.class);
                Map map = new LinkedHashMap<>();
                map.put("pageLoginClick", "qqLogin");
                JSONObject jSONObject = new JSONObject(map);
                JsonUtils.appendCommonParams(jSONObject);
                AppLog.onEventV3("pageClick", jSONObject);
            }
        } else if (id != 2) {
            // Any id other than 0, 1 or 2 throws a NullPointerException.
            throw null;
        } else if (ConnectivityHelper.isConnected()) {
            ActivityRouter.startActivity(LoginPasswordActivity.class);
        }
    }
}
