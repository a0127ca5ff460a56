package com.ixvovo.openadsdk.api;

/**
 * What the app gives the SDK about the device; by default no OAID.
 */
public abstract class AbsCustomControl {

    public String getOaid() {
        return null;
    }
}
