/*
 * Stand-in of the Shanyan (Chuanglan) one-click carrier login SDK,
 * com.chuanglan.shanyan_sdk.OneKeyLoginManager, which no registry serves. There is no carrier
 * network here: init answers 1022 (initialised), but pre-fetching the phone number and opening
 * the auth page report failure (1023), so the app falls back to SMS login. No token is ever made.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public final class OneKeyLoginManager {
    static final int INIT_OK = 1022;
    static final int FAILED = 1023;
    static final String NO_CARRIER = "{\"innerDesc\":\"no carrier network\"}";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private ShanYanUIConfig uiConfig;

    private OneKeyLoginManager() {
    }

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            listener.getInitStatus(INIT_OK, "{\"innerDesc\":\"init ok\"}");
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.getPhoneInfoStatus(FAILED, NO_CARRIER);
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
        this.uiConfig = config;
    }

    /**
     * Here loginListener is never called; in the SDK it gets the login token once the user
     * confirms.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(FAILED, NO_CARRIER);
        }
    }
}
