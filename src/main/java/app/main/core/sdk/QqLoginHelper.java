package app.main.core.sdk;

import com.melvitix.tools.event.EventMessage;

import app.login.qq.QqLoginListener;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The app-wide QQ listener (App.dataStore): a login result with a zero "ret" and a non-empty
 * access token is posted as event 105, which MainActivity turns into a QQ account login.
 */
public class QqLoginHelper extends QqLoginListener {
    @Override
    public void handleResult(JSONObject json) {
        try {
            // A missing "ret" or "access_token" throws a JSONException, which is caught below.
            if (json.getInt("ret") == 0) {
                String token = json.getString("access_token");
                // An empty token posts no event.
                if (!token.equals("")) {
                    EventBus.getDefault().post(new EventMessage<>(105, token));
                }
            }
        } catch (Exception e) {
            // Failures are only printed; no event is sent for them.
            e.printStackTrace();
        }
    }
}
