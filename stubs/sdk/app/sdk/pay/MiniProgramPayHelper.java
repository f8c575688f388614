/*
 * Stand-in of the outside "appPay" helper that pays through a WeChat mini-program (the app's
 * code named it only by obfuscated names). It builds the request that the app appends to the
 * mini-program path and, since no WeChat can hand a payment result back here, answers every
 * sent request with cancelled ("1000"). Nothing here can mark an order paid.
 */
package app.sdk.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;

public final class MiniProgramPayHelper {
    public static final String CODE_SUCCESS = "0000";
    public static final String CODE_CANCEL = "1000";
    public static final String CODE_ERROR = "9999";

    /** The result of one payment: a code from above and a message. */
    public interface Callback {
        void onResult(String code, String msg);
    }

    public final WeakReference<Context> contextRef;
    private Callback callback;
    private boolean requestSent;

    private MiniProgramPayHelper(Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public static MiniProgramPayHelper with(Activity activity) {
        return new MiniProgramPayHelper(activity);
    }

    /** Encodes the pay request for the appPayRequest query parameter. */
    public String encodeRequest(String request) {
        requestSent = true;
        try {
            return URLEncoder.encode(request, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reports a request that could not be sent. */
    public void fail(String msg) {
        if (callback != null) {
            callback.onResult(CODE_ERROR, error(msg, "", null));
        }
    }

    public Callback getCallback() {
        return callback;
    }

    /** Sets the result callback; a request already sent is answered cancelled on the main thread. */
    public void setCallback(Callback callback) {
        this.callback = callback;
        if (callback != null && requestSent) {
            requestSent = false;
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(CODE_CANCEL, "cancelled"));
        }
    }

    /** An error result as JSON text: message, detail and optional data. */
    public static String error(String msg, String detail, Object data) {
        JSONObject json = new JSONObject();
        try {
            json.put("msg", msg);
            json.put("detail", detail);
            json.put("data", data == null ? JSONObject.NULL : data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
