// Stand-in for the ByteDance ads SDK's (not served) mediation view of a full-screen ad: the eCPM of
// the ad shown (once shown) and the best eCPM of the load.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationFullScreenManager {

    MediationAdEcpmInfo getShowEcpm();

    MediationAdEcpmInfo getBestEcpm();
}
