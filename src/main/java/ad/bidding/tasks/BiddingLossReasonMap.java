/*
 * Builds, once at class load, an int array indexed by BiddingLossReason ordinal, so a lookup turns
 * LOW_PRICE, TIME_OUT, NO_AD and OTHER into 1 to 4 and leaves any other ordinal at 0.
 */
package ad.bidding.tasks;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

// Switch lookup table from BiddingLossReason ordinals to case numbers.
public class BiddingLossReasonMap {
    public static final int[] $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason;

    static {
        MediationConstant.BiddingLossReason.values();
        // Five slots, one per ordinal; a slot that is never written stays 0.
        $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason = new int[5];
        // Each write is guarded on its own: if the enum lacks that constant, NoSuchFieldError is
        // swallowed and only that slot stays 0, so the rest of the table still loads.
        try {
            $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason[MediationConstant.BiddingLossReason.LOW_PRICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason[MediationConstant.BiddingLossReason.TIME_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason[MediationConstant.BiddingLossReason.NO_AD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$openadsdk$mediation$MediationConstant$BiddingLossReason[MediationConstant.BiddingLossReason.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
