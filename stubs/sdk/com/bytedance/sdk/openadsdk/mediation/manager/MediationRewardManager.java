/*
 * Stand-in of the GroMore MediationRewardManager of the Pangle ad SDK, with the members the app calls.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager {
    void destroy();
}
