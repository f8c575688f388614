/*
 * Stand-in of the GroMore MediationSplashManager of the Pangle ad SDK, with the members the app calls.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationSplashManager {
    void destroy();
}
