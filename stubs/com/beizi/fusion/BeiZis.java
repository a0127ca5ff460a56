// Stand-in for the BeiZi ad SDK's (not served) entry: the app's id at BeiZi, the app's privacy
// controller and whether ads may be personalised.
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {

    static volatile String sAppId;
    static volatile BeiZiCustomController sController;
    static volatile boolean sPersonalized = true;

    public static void init(Context context, String appId, BeiZiCustomController controller) {
        sAppId = appId;
        sController = controller;
    }

    public static void setSupportPersonalized(boolean personalized) {
        sPersonalized = personalized;
    }

    public static String getSdkVersion() {
        return "standin-1";
    }
}
