/*
 * Stand-in of the QQ open SDK (Tencent Connect), com.tencent.tauth.Tencent, which no registry
 * serves. There is no QQ app here: a login comes back as the SDK's answers do, in the activity's
 * onActivityResult (REQUEST_LOGIN, cancelled), where onActivityResultData reports cancel; share
 * reports an error to the listener. No QQ token is ever made.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.common.Constants;

import java.lang.reflect.Method;

public final class Tencent {
    static final int ERROR_NO_QQ = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> answerInActivityResult(activity, Constants.REQUEST_LOGIN));
        return ERROR_NO_QQ;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        reportError(listener, "QQ share is not available");
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        reportError(listener, "Qzone share is not available");
    }

    /**
     * Request code, result code and data are ignored: any listener is told cancel and true comes
     * back, where the SDK reads the answer out of data.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
        return listener != null;
    }

    /** Calls the activity's onActivityResult as the SDK's own screen does when it closes unanswered. */
    private static void answerInActivityResult(Activity activity, int requestCode) {
        try {
            Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onResult.setAccessible(true);
            onResult.invoke(activity, requestCode, Activity.RESULT_CANCELED, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void reportError(IUiListener listener, String message) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(ERROR_NO_QQ, message, null)));
        }
    }
}
