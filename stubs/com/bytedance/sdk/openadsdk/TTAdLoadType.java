// Stand-in for the ByteDance ads SDK (not served): whether a load is for now or ahead of time.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN,
    PRELOAD,
    LOAD
}
