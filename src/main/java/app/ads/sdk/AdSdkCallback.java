/*
 * Records the ad SDK's init result in AdState.initialized: true on success, false on failure,
 * ignoring the error code and message.
 */
package app.ads.sdk;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class AdSdkCallback implements TTAdSdk.Callback {
    @Override
    public void fail(int code, String msg) {
        AdState.initialized = false;
    }

    @Override
    public void success() {
        AdState.initialized = true;
    }
}
