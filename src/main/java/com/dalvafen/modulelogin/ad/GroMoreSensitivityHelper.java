package com.dalvafen.modulelogin.ad;

import com.bytedance.sdk.openadsdk.TTCustomController;

/**
 * What the app lets the ByteDance (GroMore) SDK read: no location, phone state or Wi-Fi state.
 */
public class GroMoreSensitivityHelper {

    public static TTCustomController getTTCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }
        };
    }
}
