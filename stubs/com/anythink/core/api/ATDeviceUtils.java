// Stand-in for AnyThink's (not served) device ids: it reads none, so the OAID is empty.
package com.anythink.core.api;

public class ATDeviceUtils {

    public static String getOaid() {
        return "";
    }
}
