/*
 * Login UI listener that turns a non-null completion result into a JSONObject by serializing it to
 * JSON and parsing it back, then hands it to handleResult for a subclass to act on; cancel and
 * errors do nothing beyond a null check.
 */
package app.login.qq;

import com.melvitix.tools.util.JsonUtils;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public class QqLoginListener implements IUiListener {
    @Override
    public void onCancel() {
    }

    @Override
    public void onError(UiError uiError) {
        Intrinsics.checkNotNullParameter(uiError, "uiError");
    }

    // Meant to be overridden; the base implementation throws.
    public void handleResult(JSONObject json) {
        throw null;
    }

    @Override
    public void onComplete(Object data) {
        if (data != null) {
            JsonUtils jsonUtils = JsonUtils.INSTANCE;
            JSONObject json = JsonUtils.fromJson(JsonUtils.toJson(data), JSONObject.class);
            // If the conversion yields null, handleResult is skipped.
            if (json != null) {
                handleResult(json);
            }
        }
    }
}
