// Stand-in for the ByteDance ads SDK (not served): what a request asks for: the code (slot) id,
// deep links, orientation (1 portrait) and load type.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    final String codeId;
    final int orientation;
    final TTAdLoadType loadType;

    private AdSlot(Builder builder) {
        codeId = builder.codeId;
        orientation = builder.orientation;
        loadType = builder.loadType;
    }

    public static class Builder {
        private String codeId;
        private int orientation;
        private TTAdLoadType loadType = TTAdLoadType.UNKNOWN;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            this.loadType = loadType;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
