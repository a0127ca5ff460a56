package com.selvavio.sy.api;

import java.util.List;

/**
 * What the host lets the SDK read about the device. Where the SDK may not read a thing itself
 * (isCanUse... false), it takes the value that the host hands in (get...) instead. By default the
 * SDK may read everything and the host hands in nothing.
 */
public abstract class SYCustomController {
    public boolean isCanUseLocation() {
        return true;
    }

    public SYLocation getSYLocation() {
        return null;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }

    public boolean isCanUseOaid() {
        return true;
    }

    public String getOaid() {
        return null;
    }

    public boolean isCanReadApplist() {
        return true;
    }

    public List getApplist() {
        return null;
    }

    public boolean isCanUseWifiState() {
        return true;
    }
}
