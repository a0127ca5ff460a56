// Stand-in for the ByteDance ads SDK's (not served) mediation: the eCPM of an ad and where it came
// from (network, waterfall segment, network slot).
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationAdEcpmInfo {

    private final String sdkName;
    private final String slotId;
    private final String ecpm;
    private final String segmentId;

    public MediationAdEcpmInfo(String sdkName, String slotId, String ecpm, String segmentId) {
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.ecpm = ecpm;
        this.segmentId = segmentId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getSegmentId() {
        return segmentId;
    }
}
