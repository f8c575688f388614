/*
 * Stand-in of the Pangle ad SDK's TTAdLoadType (how an ad slot is loaded).
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
