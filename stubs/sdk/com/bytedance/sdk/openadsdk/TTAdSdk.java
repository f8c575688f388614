/*
 * Stand-in of the Pangle (CSJ) ad SDK with GroMore mediation, com.bytedance.sdk.openadsdk.TTAdSdk.
 * The real SDK is not served by any registry. Here init and start succeed, and every ad load
 * made through the TTAdNative it hands out reports "no fill" to its listener, so each flow of
 * the app goes on without an ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static boolean initialized;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    private TTAdSdk() {
    }

    public static boolean init(Context context, TTAdConfig config) {
        initialized = true;
        return true;
    }

    public static void start(Callback callback) {
        if (callback == null) {
            return;
        }
        if (initialized) {
            callback.success();
        } else {
            callback.fail(4000, "TTAdSdk.init was not called");
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
