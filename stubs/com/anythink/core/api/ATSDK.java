// Stand-in for AnyThink's (not served) SDK entry: the app's id at the mediation, and the user's
// personalised-ad choice (0 unknown, 1 allowed, 2 refused).
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    static volatile String sAppId;
    private static volatile int sPersonalizedStatus;

    public static void init(Context context, String appId, String appKey) {
        sAppId = appId;
    }

    public static void setPersonalizedAdStatus(int status) {
        sPersonalizedStatus = status;
    }

    public static int getPersionalizedAdStatus() {
        return sPersonalizedStatus;
    }
}
