/*
 * Stand-in of the Pangle ad SDK's TTAdManager: hands out the TTAdNative that answers every ad
 * load with "no fill".
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }
}
