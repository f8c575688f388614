/*
 * Stand-in of the Pangle ad SDK's AdSlot: the description of one ad request, kept as given.
 */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    private final String codeId;
    private final String userID;

    AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.userID = builder.userID;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getUserID() {
        return userID;
    }

    public static final class Builder {
        private String codeId;
        private String userID;
        private int orientation;
        private TTAdLoadType adLoadType;
        private int imgWidth;
        private int imgHeight;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType adLoadType) {
            this.adLoadType = adLoadType;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imgWidth = width;
            this.imgHeight = height;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public Builder setUserID(String userID) {
            this.userID = userID;
            return this;
        }

        public AdSlot build() {
            // build() copies only the code id and the user id, so the orientation, load type,
            // image size and mediation slot set on the builder are dropped, unlike the SDK's
            // AdSlot, which keeps them.
            return new AdSlot(this);
        }
    }
}
