// Stand-in for the BeiZi ad SDK (not served): what the app lets the SDK read; by default all, and
// no OAID of its own.
package com.beizi.fusion;

public abstract class BeiZiCustomController {

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseOaid() {
        return true;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean isCanUseGaid() {
        return true;
    }
}
