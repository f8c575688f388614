/*
 * Stand-in of the GroMore mediation constants of the Pangle ad SDK: the bidding loss reasons
 * the app maps.
 */
package com.bytedance.sdk.openadsdk.mediation;

public final class MediationConstant {
    private MediationConstant() {
    }

    public enum BiddingLossReason {
        LOW_PRICE,
        TIME_OUT,
        NO_AD,
        OTHER
    }
}
