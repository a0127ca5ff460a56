// Stand-in for the Aliyun IoT SDK (not served): holds the account adapter that IoTSmart.init
// registers; none before.
package com.aliyun.iot.aep.sdk.login;

public class LoginBusiness {

    private static volatile ILoginAdapter sLoginAdapter;

    public static ILoginAdapter getLoginAdapter() {
        return sLoginAdapter;
    }

    public static void setLoginAdapter(ILoginAdapter adapter) {
        sLoginAdapter = adapter;
    }
}
