/*
 * Stand-in of the China Mobile auth SDK's GenAuthnHelper, used by the one-click login. The
 * stand-in never opens a carrier auth page, so quitting it has nothing to close.
 */
package com.cmic.gen.sdk.auth;

import android.content.Context;

public final class GenAuthnHelper {
    private static GenAuthnHelper instance;

    private GenAuthnHelper() {
    }

    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new GenAuthnHelper();
        }
        return instance;
    }

    public void quitAuthActivity() {
    }
}
